/*
 * Compares reservation suggestions for ListAdapter. Two items count as the same when the
 * suggestions are equal, and their contents count as the same when both reservables share an id.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import androidx.recyclerview.widget.DiffUtil
import de.welderex.app.data.models.ReservationSuggestions.ReservationSuggestion

class MeetingRoomsOverviewDiffCallback : DiffUtil.ItemCallback<ReservationSuggestion>() {
    override fun areItemsTheSame(oldItem: ReservationSuggestion, newItem: ReservationSuggestion): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ReservationSuggestion, newItem: ReservationSuggestion): Boolean {
        return oldItem.reservable.id == newItem.reservable.id
    }
}
