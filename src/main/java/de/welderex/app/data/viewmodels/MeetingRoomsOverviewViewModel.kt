/*
 * Loads one workspace, derives the meeting-room filter for it, and fetches reservation suggestions
 * whenever that filter changes. load() runs the workspace use case on the injected dispatcher,
 * stores the result and calls applyFilterForSpace, which pushes a filter or null into _filterData.
 * Because filter is a source of _suggestionsData, each value set there launches a suggestions
 * request using spaceId and the loaded workspace's slot length. Both requests report progress
 * through mutableUiState as Loading, then HasData or UIStateError.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.common.DateConverter
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.ReservationSuggestions
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.data.usecases.meetingroom.GetReservationSuggestionsUseCase
import de.welderex.app.data.usecases.spaces.GetSingleWorkspaceUseCase
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class MeetingRoomsOverviewViewModel(
    var spaceId: String,
    userStatusNotifier: UserStatusNotifier,
    val workspaceUseCase: GetSingleWorkspaceUseCase,
    val suggestionsUseCase: GetReservationSuggestionsUseCase,
    val userFilterSettings: UserFilterSettings,
    val dispatcher: CoroutineDispatcher
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {

    val _workspaceData: MutableLiveData<Workspace> = MutableLiveData()
    val workspace: LiveData<Workspace> = _workspaceData

    val _suggestionsData: MediatorLiveData<ReservationSuggestions> = MediatorLiveData()
    val suggestions: LiveData<ReservationSuggestions> = _suggestionsData

    val _filterData: MutableLiveData<UserFilterSettings.MeetingRoomFilter> = MutableLiveData()
    val filter: LiveData<UserFilterSettings.MeetingRoomFilter> = _filterData

    init {
        statusListener = this
        statusNotifier.addListener(this)

        // Reload the suggestions whenever the applied filter changes
        _suggestionsData.addSource(filter) { selectedFilter ->
            viewModelScope.launch {
                mutableUiState.value = Loading
                withContext(dispatcher) {
                    // minutesPerSlot is passed as null if the filter emits before load() has
                    // stored a workspace.
                    suggestionsUseCase.getReservationSuggestions(
                        spaceId,
                        selectedFilter,
                        _workspaceData.value?.minutesPerSlot
                    )
                }
                    .handle(
                        onError = { mutableUiState.value = UIStateError(it) },
                        onSuccess = {
                            _suggestionsData.value = it
                            mutableUiState.value = HasData
                        }
                    )
            }
        }
    }

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            // Left is treated as the failure and Right as the workspace, which is stored before
            // the filter is applied so the suggestion request can read its slot length.
            withContext(dispatcher) { workspaceUseCase.execute(spaceId) }
                .fold(
                    ifLeft = { mutableUiState.value = UIStateError(it) },
                    ifRight = {
                        _workspaceData.value = it
                        applyFilterForSpace(it)
                    }
                )
        }
    }

    // Re-applies the stored filter only if its date is still valid and the space is open on that weekday
    fun applyFilterForSpace(space: Workspace) {
        // Filters are stored per space under the class simple name plus spaceId, so spaceId "7"
        // gives the key "MeetingRoomFilter7".
        val stored = UserFilterSettings.MeetingRoomFilter::class.simpleName
            ?.let { userFilterSettings.filters[it + spaceId] } as? UserFilterSettings.MeetingRoomFilter
        var applied: UserFilterSettings.MeetingRoomFilter? = null
        val storedDate = stored?.date
        if (stored != null && storedDate != null) {
            val calendar = Calendar.getInstance()
            val now = calendar.time
            calendar.time = storedDate
            // When DateConverter.isBefore reports the stored date as earlier than now, applied
            // stays null, but the entry remains in the settings map.
            if (!DateConverter.isBefore(calendar.time, now)) {
                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                // The date's weekday must match at least one opening-hours entry, so a Sunday date
                // is dropped when no entry converts to Calendar.SUNDAY.
                if (space.openingHours.any { oh -> DateConverter.toCalendarDayOfWeek(oh.dayOfWeek) == dayOfWeek }) {
                    val refreshed = UserFilterSettings.MeetingRoomFilter(
                        storedDate,
                        stored.startTime,
                        stored.endTime,
                        stored.minCapacity
                    )
                    UserFilterSettings.MeetingRoomFilter::class.simpleName?.let { key ->
                        userFilterSettings.filters[key + spaceId] = refreshed
                        applied = refreshed
                    }
                }
            }
        }

        // This is assigned even when null, so a missing or rejected filter still triggers a
        // suggestions reload with no filter.
        _filterData.value = applied
    }

    /**
     * Removes this space's stored filter, then reapplies, which finds nothing and emits null; if
     * no workspace has been loaded, nothing is emitted.
     */
    fun clearFilter() {
        UserFilterSettings.MeetingRoomFilter::class.simpleName?.let { key ->
            userFilterSettings.filters.remove(key + spaceId) as? UserFilterSettings.MeetingRoomFilter
        }
        workspace.value?.let { applyFilterForSpace(it) }
    }

}
