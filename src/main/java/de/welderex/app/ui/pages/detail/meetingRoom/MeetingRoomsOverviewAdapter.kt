/*
 * Shows reservation suggestions as cards with name, capacity, time range, an optional price and a
 * header image, and reports taps through onMeetingRoomClick. ListAdapter diffs submitted lists
 * with MeetingRoomsOverviewDiffCallback. showPrice and slotMinutes are read only in
 * onBindViewHolder, so changing them affects only rows bound afterwards.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.RequestManager
import de.welderex.app.R
import de.welderex.app.common.DateConverter
import de.welderex.app.data.models.ReservationSuggestions.ReservationSuggestion
import de.welderex.app.databinding.MeetingRoomInnerBinding
import de.welderex.app.ui.common.loadImage
import de.welderex.app.common.toCurrency

class MeetingRoomsOverviewAdapter(
    private val glide: RequestManager,
    private val onMeetingRoomClick: (suggestion: ReservationSuggestion) -> Unit) :
    ListAdapter<ReservationSuggestion, ViewHolder>(

    MeetingRoomsOverviewDiffCallback()
) {

    var showPrice: Boolean = false
    /**
     * Slot length passed to DateConverter.getSlotTimes; each suggestion's slot number is looked up
     * in the table that call returns.
     */
    var slotMinutes = 30

    inner class MeetingRoomOverviewViewHolder(val binding: MeetingRoomInnerBinding) : ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MeetingRoomInnerBinding.inflate(layoutInflater, parent, false)
        return MeetingRoomOverviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = getItem(position)
        // The cast holds because onCreateViewHolder creates only this holder type.
        holder as MeetingRoomOverviewViewHolder
        holder.binding.apply {
            // Start times come from the table built with true, end times from the one built with
            // false. A missing range, side or slot number gives an empty string, so a suggestion
            // without an end shows the start, a dash and the hour label.
            val startIso = suggestion.slotRange?.from?.slot?.let { DateConverter.getSlotTimes(slotMinutes, true)[it] } ?: ""
            val endIso = suggestion.slotRange?.to?.slot?.let { DateConverter.getSlotTimes(slotMinutes, false)[it] } ?: ""

            // Name, Überschrift
            tvMeetingRoomName.text = suggestion.reservable.name
            // Kapazitat
            tvMeetingRoomCapacity.text = suggestion.reservable.capacity?.toString() ?: ""

            tvMeetingRoomTimeFrame.text = "$startIso - $endIso ${root.context.getString(R.string.access__history__hour)}"
            // Price, total cents
            tvMeetingRoomTotalPrice.text = if (showPrice) suggestion.totalCents.toCurrency() ?: "" else ""
            ivMeetingRoomImage.loadImage(suggestion.reservable.headerImage?.url, glide)
            // The listener captures this position's suggestion and is replaced on every bind as
            // the holder is recycled.
            cardView.setOnClickListener {
                onMeetingRoomClick(suggestion)
            }
        }
    }
}
