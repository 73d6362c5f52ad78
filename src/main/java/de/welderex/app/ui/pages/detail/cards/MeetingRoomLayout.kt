/*
 * Card that shows one reservable meeting room: its title, its capacity, its space name and a list
 * of feature and offer rows, above a non-scrolling list of time slots. The binding is inflated in
 * init, so the view works whether it is built in code or from XML. Date clicks go out through the
 * Callback held in listener. Slot clicks go through the time slot adapter's own callback, which
 * setSlotSelectedListener sets. setMeetingRoom rebuilds the equipment rows on each call.
 */
package de.welderex.app.ui.pages.detail.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import de.welderex.app.R
import de.welderex.app.data.models.WorkspaceReservable
import de.welderex.app.databinding.LayoutMeetingRoomBinding
import de.welderex.app.ui.pages.detail.meetingRoom.MeetingRoomTimeSlotsAdapter
import timber.log.Timber
import de.welderex.app.ui.common.dpToPx
import de.welderex.app.ui.common.setReadOnly

class MeetingRoomLayout @JvmOverloads constructor(
    context: Context
    , attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    lateinit var binding: LayoutMeetingRoomBinding
    private var timeSlotsAdapter: MeetingRoomTimeSlotsAdapter? = null
    var listener: Callback? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
                    , R.layout.layout_meeting_room
                    , this
                    , true
        )

        // Skipped in the layout editor preview, so only the inflated views appear there.
        if (!isInEditMode) {
            binding.rvMeetingRoomTimeslots.apply {
                layoutManager = LinearLayoutManager(this.context)

                val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
                // If the divider drawable can't be loaded, the decoration keeps its default
                // drawable.
                ContextCompat.getDrawable(this.context, R.drawable.divider)?.let { divider.setDrawable(it) }
                addItemDecoration(divider)

                if (timeSlotsAdapter == null) {
                    timeSlotsAdapter = MeetingRoomTimeSlotsAdapter()
                }

                adapter = timeSlotsAdapter

                // Nested scrolling is off, so the slot list does not scroll inside the scrolling
                // detail page.
                isNestedScrollingEnabled = false
            }

            // The date field is read-only and acts as a button. A click sends its current text, or
            // null, to listener. If no listener is set, nothing happens.
            binding.editDateFilter.apply {
                setReadOnly(true)
                setOnClickListener {
                    listener?.onDateSelected(text?.toString())
                }
            }
        }
    }

    /**
     * Clearing the adapter on detach means setSlotSelectedListener only works while the view is
     * attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.rvMeetingRoomTimeslots.adapter = null
    }

    fun setMeetingRoom(meetingRoom: WorkspaceReservable) {
        binding.tvMeetingRoomTitle.text = meetingRoom.name

        binding.tvMeetingContentCapacity.apply {
            // A missing capacity counts as 0, which hides the line. For example, capacity 4 is
            // formatted into the person count string and shown.
            val count: Int = meetingRoom.capacity ?: 0

            text = context.getString(R.string.meeting__room_filter_person_count, count)
            visibility = when (count) {
                0 -> View.GONE
                else -> View.VISIBLE
            }
        }

        binding.tvMeetingContentLocation.apply {
            text = meetingRoom.space?.name ?: ""
        }

        val metaData = meetingRoom.metadata?.localMetaData
        // Old rows are removed first, so repeated calls don't stack rows, even when the new room
        // has no metadata.
        binding.llMeetingContentEquipment.removeAllViews()
        if (metaData != null) {
            context?.also { context ->
                for (descr in metaData.features) {
                    TextView(context).apply {
                        setTextAppearance(R.style.AppTheme_TextView_InfoText_Offers)
                        text = descr
                        setLineSpacing(8.dpToPx.toFloat(),1f)
                        setPadding(0, 8, 0, 8)
                        typeface = ResourcesCompat.getFont(context, R.font.dbhead_regular)

                        binding.llMeetingContentEquipment.addView(this)
                    }
                }

                // groupBy keeps the order in which each key first appears, and the original order
                // within a group. Offers A(false), B(true), C(false) therefore become rows A, C,
                // B, with B using the pink style.
                for ((highlighted, offers) in metaData.offers.groupBy { it.isHighlighted }) {
                    val textAppearance = when (highlighted) {
                        false -> R.style.AppTheme_TextView_InfoText_Offers
                        true -> R.style.AppTheme_TextView_InfoText_Offers_Pink
                    }

                    for (offer in offers) {
                        TextView(context).apply {
                            setTextAppearance(textAppearance)

                            text = "\u2022 " + offer.title

                            setLineSpacing(8.dpToPx.toFloat(),1f)
                            setPadding(0, 8, 0, 8)
                            typeface = ResourcesCompat.getFont(context, R.font.dbhead_regular)

                            binding.llMeetingContentEquipment.addView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast yields null once the adapter has been cleared on detach. In that case the listener
     * is dropped and only an error is logged.
     */
    fun setSlotSelectedListener(listener: MeetingRoomTimeSlotsAdapter.Callback?) {
        val adapter = binding.rvMeetingRoomTimeslots.adapter as? MeetingRoomTimeSlotsAdapter
        if (adapter != null) {
            adapter.callback = listener
        } else {
            Timber.e("MeetingRoomTimeSlotsAdapter not found/set")
        }
    }

    /**
     * Implemented by the page that owns this card, to react to clicks on the date field.
     */
    interface Callback {
        fun onDateSelected(date: String?)
    }
}
