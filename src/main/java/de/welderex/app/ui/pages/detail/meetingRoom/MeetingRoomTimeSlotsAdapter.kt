/*
 * Shows a meeting room's time slots as free, own or busy rows and lets the user pick a run of
 * adjacent free slots. updateTimeSlots filters and sorts incoming slots on a background coroutine,
 * ensures at least two are preselected where possible, sets the action icons and submits on the
 * main thread. A tap on a free row copies the current list, changes the selection under the
 * canSelectSlot rules, recomputes the icons with isSelectableEdge and submits the new list.
 * onCurrentListChanged then passes the selected items to the callback. Selection code looks items
 * up with list.getOrNull(slot), so it relies on slot numbers matching list positions.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.welderex.app.R
import de.welderex.app.data.models.TimeTable
import de.welderex.app.databinding.ItemTimeSlotBusyBinding
import de.welderex.app.databinding.ItemTimeSlotFreeBinding
import de.welderex.app.databinding.ItemTimeSlotOwnBinding
import de.welderex.app.query.type.TimeslotReservationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.logVerbose

class MeetingRoomTimeSlotsAdapter :
    ListAdapter<TimeTable, MeetingRoomTimeSlotsAdapter.TimeSlotBaseViewHolder>(TimeTable.DIFF_CALLBACK) {

    /**
     * Background scope used only by updateTimeSlots, which switches to Main before calling
     * submitList.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun getItemViewType(position: Int): Int {
        // The user's own slots get the own layout, every other type than FREE the busy one.
        return when (currentList[position].reservationType) {
            TimeslotReservationType.FREE -> TYPE_FREE_SLOT
            TimeslotReservationType.OWN -> TYPE_OWN_SLOT
            else -> TYPE_BUSY_SLOT
        }
    }

    override fun onBindViewHolder(holder: TimeSlotBaseViewHolder, position: Int) {
        val item = currentList[position]
        // The flag is true for positions 0, 2, 4 and so on, so only every other row shows its
        // start time; row 1, for example, stays blank.
        holder.bind(item, position % 2 == 0)
    }

    abstract class TimeSlotBaseViewHolder (binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: TimeTable, evenPosition: Boolean)
    }

    inner class TimeSlotFreeViewHolder (val binding: ItemTimeSlotFreeBinding) : TimeSlotBaseViewHolder(binding) {
        override fun bind(item: TimeTable, evenPosition: Boolean) {
            binding.tvTime.text = if (evenPosition) item.startTimeWithoutSeconds else ""

            val selected = item.isSelected
            // The icon appears only if the slot could be added right now and the item is marked as
            // an edge of the selection. canSelectSlot with true skips the two-slot minimum check.
            val showActionIcon = canSelectSlot(item.slot, true) && item.showActionIcon

            if (showActionIcon) {
                binding.ivActionIcon.visibility = View.VISIBLE
                binding.ivActionIcon.setImageResource(
                    if (selected) R.drawable.ic_remove_button else R.drawable.ic_add_button
                )
            } else {
                binding.ivActionIcon.visibility = View.GONE
            }

            val color = if (selected) {
                ContextCompat.getColor(binding.root.context, R.color.turquoise_blue)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.cloudy_blue)
            }

            binding.dividerView.setBackgroundColor(color)
            binding.tvTime.setTextColor(color)
            binding.backgroundView.setBackgroundResource(
                if (selected) R.drawable.background_time_slot_own else R.drawable.background_time_slot_free
            )


            val onClick = View.OnClickListener {
                val slot = item.slot
                // The tap toggles the slot, so the target state is the opposite of the selection
                // the item had when it was bound.
                val selectNewStateOfSlot = !item.isSelected
                // we want to either select or deselect this slot

                if (!canSelectSlot(slot, selectNewStateOfSlot)) {
                    // selection not allowed
                    return@OnClickListener
                }

                // Edits copies of the items, so the items held by currentList are not changed
                // before submitList compares the two lists.
                val list = currentList.map { it.copy() }.toMutableList()
                val previousSlot = list.firstOrNull { it.slot == slot - 1 }
                val nextSlot = list.firstOrNull { it.slot == slot + 1 }
                // Looks the item up by using the slot number as a list index and throws if that
                // index is past the end of the list.
                val selectedSlot = list.getOrNull(slot) ?: throw IllegalArgumentException("slot is not in the list")

                // If a neighbour is selected, the tap extends or shrinks the existing run instead
                // of starting a new one.
                val sharedSlotIsSelected = previousSlot?.isSelected == true || nextSlot?.isSelected == true

                // A tap away from the current run starts a new two-slot selection. Example: 3-4 is
                // selected and the user taps 8 while 9 is free. Everything is cleared, 9 is
                // selected, then 8, giving 8-9. The next slot is preferred over the previous one.
                if (!sharedSlotIsSelected) {
                    // we want to reset selection

                    // remove all selections
                    list.forEach {
                        it.setSelectedIfFree(false)
                    }
                    // Using -1 when there is no neighbour makes canSelectSlot return false at
                    // once.
                    val nextSlotNumber = nextSlot?.slot ?: -1
                    if (canSelectSlot(nextSlotNumber, true)) {
                        list.getOrNull(nextSlotNumber)?.setSelectedIfFree(true)
                    } else {
                        val previousSlotNumber = previousSlot?.slot ?: -1
                        if (canSelectSlot(previousSlotNumber, true)) {
                            list.getOrNull(previousSlotNumber)?.setSelectedIfFree(true)
                        } else {
                            // Reached only when neither neighbour passes canSelectSlot, which is
                            // checked against the list from before the reset.
                            throw IllegalStateException("previous or next slot must be selectable here")
                        }
                    }
                }
                selectedSlot.setSelectedIfFree(selectNewStateOfSlot)



                // Sorted slot numbers, so first and last are the bounds of the run that
                // isSelectableEdge needs.
                val selectedSlots = list
                    .filter { it.isSelected }
                    .sortedBy { it.slot }
                    .map { it.slot }

                list.forEach { timeTable ->
                    timeTable.showActionIcon = isSelectableEdge(timeTable.slot, timeTable.isSelected, selectedSlots)
                }

                // When the diff is applied, onCurrentListChanged reports the new selection.
                submitList(list)

            }

            // Set again on every bind, replacing the earlier listener, so the captured item always
            // belongs to the row now shown.
            binding.backgroundView.setOnClickListener(onClick)
        }
    }

    /**
     * Own and busy rows only show the alternating time label and have no click handling.
     */
    inner class TimeSlotOwnViewHolder (val binding: ItemTimeSlotOwnBinding) : TimeSlotBaseViewHolder(binding) {
        override fun bind(item: TimeTable, evenPosition: Boolean) {
            binding.tvTime.text = if (evenPosition) item.startTimeWithoutSeconds else ""
        }
    }

    inner class TimeSlotBusyViewHolder (val binding: ItemTimeSlotBusyBinding) : TimeSlotBaseViewHolder(binding) {
        override fun bind(item: TimeTable, evenPosition: Boolean) {
            binding.tvTime.text = if (evenPosition) item.startTimeWithoutSeconds else ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType; any value other than free or own inflates the busy
        // layout.
        val holder: TimeSlotBaseViewHolder = when (viewType) {
            TYPE_FREE_SLOT -> {
                val binding = DataBindingUtil.inflate<ItemTimeSlotFreeBinding>(
                    inflater,
                    R.layout.item_time_slot_free,
                    parent,
                    false
                )
                TimeSlotFreeViewHolder(binding)
            }
            TYPE_OWN_SLOT -> {
                val binding = DataBindingUtil.inflate<ItemTimeSlotOwnBinding>(
                    inflater,
                    R.layout.item_time_slot_own,
                    parent,
                    false
                )
                TimeSlotOwnViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemTimeSlotBusyBinding>(
                    inflater,
                    R.layout.item_time_slot_busy,
                    parent,
                    false
                )
                TimeSlotBusyViewHolder(binding)
            }
        }

        return holder
    }

    // callback property to notify about slot changes
    var callback: Callback? = null

    override fun onCurrentListChanged(
        previousList: MutableList<TimeTable>,
        currentList: MutableList<TimeTable>
    ) {
        // Runs after every submitted list, including those from updateTimeSlots, and passes only
        // the selected items.
        callback?.onSelectionChanged(currentList.filter { it.isSelected })
    }

    /**
     * Judges a change against currentList. Deselecting is refused while two or fewer slots are
     * selected, which keeps a minimum run of two. Selecting is refused if the slot is not FREE, if
     * neither neighbour is FREE, or if the slot lies inside the run (first + 1 <= slot < last).
     * Negative slots are always refused.
     */
    private fun canSelectSlot(slot: Int, newState: Boolean): Boolean {
        if (slot < 0) return false
        val previousSlot = currentList.firstOrNull { it.slot == slot - 1 }
        val nextSlot = currentList.firstOrNull { it.slot == slot + 1 }
        val ownSlots = currentList.filter { it.isSelected }.map { it.slot }
        if (!newState) {
            if (ownSlots.size <= 2) {
                // we do not want to deselect the last two slots
                return false
            }
        }

        val slotObject = currentList.firstOrNull { it.slot == slot }

        // Example with 3, 4 and 5 selected: slot 4 gives 4 <= 4 and 5 > 4, so it is refused as
        // already inside the run. Slot 5 gives 5 > 5, which is false, so the end slot passes this
        // check.
        return if (slotObject?.reservationType != TimeslotReservationType.FREE) {
            // selected slot is not free
            false
        } else if (previousSlot?.reservationType != TimeslotReservationType.FREE && nextSlot?.reservationType != TimeslotReservationType.FREE) {
            // not next to a free slot
            false
        } else if (ownSlots.isNotEmpty() && ownSlots.first() + 1 <= slot && ownSlots.last() > slot) {
            // already in own slots
            false
        } else {
            true
        }
    }

    /**
     * Decides which rows show an action icon. Selected rows at either end get one (as removable)
     * only when more than two are selected. Unselected rows directly before the first or after the
     * last selected slot get one (as addable). Example: with [3, 4] selected, only rows 2 and 5
     * show icons. An empty selection shows none.
     */
    private fun isSelectableEdge(slot: Int, selected: Boolean, selectedSlots: List<Int>): Boolean {
        if (selectedSlots.isEmpty()) {
            return false
        }
        if (selected) {
            if (slot == selectedSlots.first() || slot == selectedSlots.last()) {
                if (selectedSlots.size > 2) {
                    return true
                }
            }
        }else {
            if ((slot == selectedSlots.first() - 1 || slot == selectedSlots.last() + 1)) {
                return true
            }
        }

        return false
    }

    /**
     * Changes the passed TimeTable objects in place, since the filtered list keeps the same item
     * references.
     */
    fun updateTimeSlots(
        timeSlots: List<TimeTable>,
        preselectStartSlot: Int? = null,
        preselectEndSlot: Int? = null
    ) {
        scope.launch {
            // Drops negative slot numbers and orders the rest ascending, which the index-based
            // lookups depend on.
            val availableSlots = timeSlots.filter { it.slot >= 0 }.sortedBy { it.slot }

            val selectedSlots = availableSlots.filter { it.isSelected }
            // An existing selection of two or more slots is kept as it is; only the icons are
            // recomputed.
            if (selectedSlots.size < 2) {
                // fewer than two slots are selected. Select all slots between preselectStartSlot and preselectEndSlot (if they are not null)
                if (availableSlots.isNotEmpty()) {
                    // first remove all selections
                    availableSlots.forEach {
                        it.setSelectedIfFree(false)
                    }

                    // Needs both bounds with start strictly below end. The range is inclusive and
                    // stops at the first missing or non-free slot. Example: start 4, end 7 with
                    // slot 6 busy selects only 4 and 5.
                    if (preselectStartSlot != null && preselectEndSlot != null && preselectStartSlot < preselectEndSlot) {
                        // then select the slots
                        for (slot in preselectStartSlot..preselectEndSlot) {

                            val slotTimeTable = availableSlots.firstOrNull { it.slot == slot && it.reservationType == TimeslotReservationType.FREE } ?: break
                            slotTimeTable.setSelectedIfFree(true)
                        }
                    }

                    val selectedSlots = availableSlots.filter { it.isSelected }
                    // Fallback picks the first free item whose next item in the list is also free.
                    // Its partner is then looked up by index it.slot + 1. If no such pair exists,
                    // nothing is selected.
                    if (selectedSlots.size < 2) {
                        // still no slots, let's select the first two adjacent free slots
                        val freeSlot = availableSlots.firstOrNull { slot ->  slot.reservationType == TimeslotReservationType.FREE && availableSlots.getOrNull(availableSlots.indexOf(slot) + 1)?.reservationType.let { it == TimeslotReservationType.FREE } }
                        freeSlot?.let {
                            it.setSelectedIfFree(true)
                            availableSlots.getOrNull(it.slot + 1)?.setSelectedIfFree(true)
                        }
                        logVerbose(
                            MeetingRoomTimeSlotsAdapter::class.java,
                            "preselected slots size ${availableSlots.filter { it.isSelected }.size}"
                        )
                    }
                }
            }

            // update list
            val selectedSlotNumbers = availableSlots
                .filter { it.isSelected }
                .sortedBy { it.slot }
                .map { it.slot }

            // Edge icons are recomputed after any preselection so they match the final selection.
            availableSlots.forEach { timeTable ->
                timeTable.showActionIcon = isSelectableEdge(timeTable.slot, timeTable.isSelected, selectedSlotNumbers)
            }

            // submitList is called on the main thread, and the diff result is applied there.
            withContext(Dispatchers.Main) {
                submitList(availableSlots)
            }
        }
    }



    /**
     * Receives the selected items every time the adapter's list changes.
     */
    interface Callback {
        fun onSelectionChanged(selectedSlots: List<TimeTable>)
    }

    companion object {
        /**
         * Shared by getItemViewType and onCreateViewHolder; busy is 0 and is also the fallback
         * type.
         */
        const val TYPE_FREE_SLOT = 1
        const val TYPE_OWN_SLOT = 2
        const val TYPE_BUSY_SLOT = 0
    }
}
