/*
 * Models one time slot in a list, with preformatted start and end times, a selection flag that
 * only free slots may set, and a DiffUtil callback for list updates.
 */
package de.welderex.app.data.models

import androidx.recyclerview.widget.DiffUtil

import de.welderex.app.common.DateConverter
import de.welderex.app.query.type.TimeslotReservationType

import java.util.Date

data class TimeTable(
  val startAt: Date,
  val endsAt: Date,
  val slot: Int,
  val reservationType: TimeslotReservationType?,
  var isSelected: Boolean,
  var showActionIcon: Boolean
) {

  val startTimeWithoutSeconds: String = DateConverter.formatTimeWithoutSeconds(startAt)

  val endTimeWithoutSeconds: String = DateConverter.formatTimeWithoutSeconds(endsAt)

  /**
   * Selecting a slot whose type is not FREE, including null, clears the flag instead; deselecting
   * always applies.
   */
  fun setSelectedIfFree(select: Boolean) {
    isSelected = if (select && reservationType != TimeslotReservationType.FREE) false else select
  }

  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TimeTable>() {
      override fun areItemsTheSame(
        oldItem: TimeTable,
        newItem: TimeTable
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
        oldItem: TimeTable,
        newItem: TimeTable
      ): Boolean {
        return oldItem.slot == newItem.slot
      }
    }
  }
}
