/*
 * Shows a space's meeting rooms in two pagers, the matches for the applied filter and the
 * alternatives, both fed by MeetingRoomsOverviewViewModel. A slide-in panel edits a private copy,
 * editedFilter, which the date, time and capacity pickers change and showEditedFilter redraws.
 * Only confirm passes it to applyFilter, which stores it per space and has the view model re-apply
 * it. The view model's LiveData then drives the summaries, the lists, the capacity choices and the
 * prices.
 */
package de.welderex.app.ui.pages.detail.meetingRoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.common.DateConverter
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.models.ReservationSuggestions.ReservationSuggestion
import de.welderex.app.data.models.UserStatus
import de.welderex.app.data.models.navargs.NavArgSuggestionData
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.data.viewmodels.MeetingRoomsOverviewViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentMeetingRoomOverviewBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.CustomHorizontalPicker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

/**
 * The meeting rooms of a space that match the user's filter (date, time window, capacity), and
 * alternative suggestions. A tapped room opens with the suggested date and slots.
 */
class MeetingRoomsOverviewFragment : BaseFragment() {

    /**
     * Carries spaceId, which keys the view model and the stored filter, and meetingRoomSpace,
     * shown as the subtitle.
     */
    private val args: MeetingRoomsOverviewFragmentArgs by navArgs()
    private val viewModel: MeetingRoomsOverviewViewModel by viewModel { parametersOf(args.spaceId) }
    private val errorController: ErrorController by inject()
    private var binding by AutoClearedValue<FragmentMeetingRoomOverviewBinding>(this)

    private var matchesAdapter: MeetingRoomsOverviewAdapter? = null
    private var alternativesAdapter: MeetingRoomsOverviewAdapter? = null

    /**
     * The filter being edited in the filter panel; it applies on confirm. A filter needs a date,
     * so a new one starts today.
     */
    private var editedFilter = UserFilterSettings.MeetingRoomFilter(Date())

    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMeetingRoomOverviewBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // load runs on every onStart, not just once, so the rooms are fetched again whenever the
        // screen becomes visible.
        viewModel.load()
    }

    override fun onDataReady() {
        viewModel.retryIfNetworkError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.subtitleView.text = args.meetingRoomSpace

        matchesAdapter = MeetingRoomsOverviewAdapter(Glide.with(this)) { openMeetingRoom(it) }
        alternativesAdapter = MeetingRoomsOverviewAdapter(Glide.with(this)) { openMeetingRoom(it) }
        binding.meetingRoomsPager.adapter = matchesAdapter
        binding.suggestionsPager.adapter = alternativesAdapter

        showFilterPanel(false)
        binding.adjustButton.setOnClickListener {
            // Editing starts from a copy because the time pickers below assign startTime and
            // endTime in place; without it they would change the view model's filter before
            // confirm. With no applied filter a new one for today is used.
            editedFilter = viewModel.filter.value?.copy() ?: UserFilterSettings.MeetingRoomFilter(Date())
            showEditedFilter()
            showFilterPanel(true)
        }
        // Tapping the overlay closes the panel and drops the edits, since the next open copies the
        // applied filter again.
        binding.overlayView.setOnClickListener { showFilterPanel(false) }
        // This outer reset clears the applied filter in the view model, whereas the panel's own
        // reset below only resets the edits.
        binding.resetFilterButton.setOnClickListener { viewModel.clearFilter() }
        binding.filterContent.apply {
            // Inside apply this is filterContent's resetFilterButton, not the outer one; it starts
            // the edits over at today without touching the applied filter.
            resetFilterButton.setOnClickListener {
                editedFilter = UserFilterSettings.MeetingRoomFilter(Date())
                showEditedFilter()
            }
            filterConfirmText.setOnClickListener {
                applyFilter(editedFilter)
                showFilterPanel(false)
            }
            dateFilterEdit.setOnClickListener {
                // showDatePicker comes from BaseFragment and gets the edited date and the space's
                // opening hours; the chosen day comes back through onDateSelected.
                showDatePicker(editedFilter.date?.let { DateConverter.formatDate(it) }, viewModel.workspace.value?.openingHours)
            }
            startTimeEdit.setOnClickListener { pickTime(editedFilter.startTime) { editedFilter.startTime = it } }
            endTimeEdit.setOnClickListener { pickTime(editedFilter.endTime) { editedFilter.endTime = it } }
            capacityPicker().changeListener = object : CustomHorizontalPicker.OnItemChangeListener<Int> {
                override fun onItemChanged(view: View, item: Int, selectedItems: Set<Int>) {
                    // An empty selection makes minCapacity null, which the summary shows as
                    // nothing selected.
                    editedFilter = editedFilter.copy(minCapacity = selectedItems.firstOrNull())
                }
            }
        }

        // The capacity choices are the distinct capacities of the space's reservables in
        // first-seen order; rooms with capacities 4, 8, 4 and null give the two choices 4 and 8.
        viewModel.workspace.observe(viewLifecycleOwner) { workspace ->
            val capacities = workspace.reservables.mapNotNull { it.capacity }.distinct()
            capacityPicker().setItems(capacities.associateWith { getString(R.string.meeting__room_filter_person_count, it) })
        }

        // A null filter shows nothing selected in all three summaries and hides the reset button.
        viewModel.filter.observe(viewLifecycleOwner) { filter ->
            val nothing = getString(R.string.nothing_selected)
            binding.dateFilterView.text = filter?.date?.let { DateConverter.format(it) } ?: nothing
            binding.timeWindowFilterView.text = filter?.displayText(requireContext()) ?: nothing
            binding.capacityFilterView.text = filter?.minCapacity?.let { getString(R.string.meeting__room_filter_person_count, it) } ?: nothing
            binding.resetFilterButton.isVisible = filter != null
        }

        // slotMinutes is set on both adapters before the new lists go in, so rows bound from them
        // use the current slot length.
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
            listOfNotNull(matchesAdapter, alternativesAdapter).forEach { it.slotMinutes = suggestions.minutesPerSlot }
            matchesAdapter?.submitList(suggestions.matches)
            alternativesAdapter?.submitList(suggestions.alternative)
            // The empty view depends only on the matches; the alternatives title and pager show
            // only when there are alternatives.
            binding.emptyRoomsView.isVisible = suggestions.matches.isEmpty()
            binding.suggestionTitleView.isVisible = suggestions.alternative.isNotEmpty()
            binding.suggestionsPager.isVisible = suggestions.alternative.isNotEmpty()
        }

        viewModel.userStatus.observe(viewLifecycleOwner) { status ->
            // Corporate accounts do not see prices.
            listOfNotNull(matchesAdapter, alternativesAdapter).forEach {
                it.showPrice = status != UserStatus.SIGNED_IN_WITH_CORPORATE_ACCOUNT
                // The list itself is unchanged, so no submitList would rebind the rows; this
                // forces them to show or hide prices.
                it.notifyDataSetChanged()
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver { error ->
            errorController.dispatchError(error)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pagers hold these adapters, so dropping them with the view leaves none behind while
        // the fragment has no view.
        matchesAdapter = null
        alternativesAdapter = null
    }

    /**
     * Only the day of editedFilter changes here; the times and the capacity stay.
     */
    override fun onDateSelected(dateInMillis: Long) {
        editedFilter = editedFilter.copy(date = Date(dateInMillis))
        showEditedFilter()
    }

    @Suppress("UNCHECKED_CAST")
    private fun capacityPicker() = binding.filterContent.customPicker as CustomHorizontalPicker<Int>

    private fun showFilterPanel(visible: Boolean) {
        binding.filterScrollView.isVisible = visible
        binding.overlayView.isVisible = visible
    }

    /**
     * Redraws the panel's fields from editedFilter after a date, time or reset change; the
     * capacity picker is selected too, so a reset or reopen shows the right capacity.
     */
    private fun showEditedFilter() {
        binding.filterContent.apply {
            dateFilterEdit.setText(DateConverter.format(editedFilter.date))
            startTimeEdit.setText(editedFilter.startTime)
            endTimeEdit.setText(editedFilter.endTime)
        }
        capacityPicker().setItemSelected(editedFilter.minCapacity)
    }

    /**
     * Opens a 24-hour time picker at [time] ("HH:mm", or now's hour when blank) and hands the
     * picked time on in the same form.
     */
    private fun pickTime(time: String, onPicked: (String) -> Unit) {
        // For example 09:30 gives [9, 30] and presets the picker, while an empty string or 9 alone
        // leaves fewer than two numbers and keeps the builder's default.
        val parts = time.split(":").mapNotNull { it.toIntOrNull() }
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .apply { if (parts.size == 2) setHour(parts[0]).setMinute(parts[1]) }
            .build()
        picker.addOnPositiveButtonClickListener {
            // Zero-padded back to HH:mm, so hour 9 and minute 5 become 09:05; showEditedFilter
            // then puts the new value into the field.
            onPicked(String.format("%02d:%02d", picker.hour, picker.minute))
            showEditedFilter()
        }
        picker.show(childFragmentManager, "time")
    }

    /**
     * Stores the filter for this space and lets the view model apply it, which drops it when its
     * date is past or the space is closed that day.
     */
    private fun applyFilter(filter: UserFilterSettings.MeetingRoomFilter) {
        // The key is the class name plus the space id, so spaceId 42 stores under
        // MeetingRoomFilter42 and each space keeps its own filter.
        UserFilterSettings.MeetingRoomFilter::class.simpleName?.let { key ->
            viewModel.userFilterSettings.filters[key + args.spaceId] = filter
        }
        // Before the workspace has loaded, the filter is only stored and not applied now.
        viewModel.workspace.value?.let { viewModel.applyFilterForSpace(it) }
    }

    private fun openMeetingRoom(suggestion: ReservationSuggestion) {
        // The date comes from the current suggestions, and the slots are null when the suggestion
        // has no slotRange.
        val data = NavArgSuggestionData(
            viewModel.suggestions.value?.date,
            suggestion.reservable.id,
            suggestion.slotRange?.from?.slot,
            suggestion.slotRange?.to?.slot
        )
        findNavController().navigate(
            MeetingRoomsOverviewFragmentDirections.actionMeetingRoomsOverviewFragmentToMeetingRoomFragment(data)
        )
    }
}
