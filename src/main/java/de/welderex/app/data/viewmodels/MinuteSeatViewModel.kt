/*
 * Loads one workspace by its id and starts per-minute desk bookings for it, exposing each result
 * through LiveData. The init block registers the view model with the user status notifier, reads
 * the tutorial flag and then loads the workspace. Each store, use-case and controller call runs on
 * the injected dispatcher. The results are written back to LiveData in viewModelScope, which runs
 * on the main thread.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.common.Result
import de.welderex.app.data.controller.BookingController
import de.welderex.app.data.controller.BookingDependencies
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.Booking
import de.welderex.app.data.models.PaymentType
import de.welderex.app.data.models.ProductType
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.usecases.auth.CheckUserStatusUseCase
import de.welderex.app.data.usecases.spaces.GetSingleWorkspaceUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MinuteSeatViewModel(
    var spaceId: String,
    userStatusNotifier: UserStatusNotifier,
    checkUserStatusUseCase: CheckUserStatusUseCase,
    val workspaceUseCase: GetSingleWorkspaceUseCase,
    val bookingController: BookingController,
    val dispatcher: CoroutineDispatcher,
    val keyValueStore: KeyValueStore,
) : BaseUserStatusViewModel(userStatusNotifier), UserStatusNotifier.Listener {
    
    private val workspaceData = MutableLiveData<Workspace?>()
    val workspace: LiveData<Workspace?> = workspaceData
    
    private val activeVisitData = MutableLiveData<Event<Result<Error, ActiveVisit?>>?>()
    val activeVisit: LiveData<Event<Result<Error, ActiveVisit?>>?> = activeVisitData
    
    /**
     * Holds the booking that was sent together with the controller's result, so observers know
     * which request the result belongs to.
     */
    private val bookingData =
        MutableLiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>?>()
    val bookingEvent: LiveData<Event<Pair<Booking, Result<Error, BookingDependencies>>>?> =
        bookingData
    
    private val tutorialData = MutableLiveData<Event<Boolean>>()
    val tutorialEvent: LiveData<Event<Boolean>> = tutorialData
    
    init {
        statusListener = this
        statusNotifier.addListener(this)
        // Show the tutorial only if it has not been seen yet
        viewModelScope.launch {
            val result = withContext(dispatcher) {
                keyValueStore.getBoolean("SHARED_PREFS_WAS_TUTORIAL_SEEN", false)
            }
            if (result is Result.Success) {
                // The flag is inverted, so a stored false (not seen) emits true (show tutorial).
                // If the read does not succeed, no tutorial event is posted at all.
                tutorialData.value = Event(result.successValue.not())
            }
        }
        // Runs after the listener is registered and after the tutorial coroutine has been
        // launched.
        load()
    }
    
    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            val result = withContext(dispatcher) {
                workspaceUseCase.execute(spaceId)
            }
            // Right writes the workspace, which may be null, and still moves the state to HasData.
            // Left replaces Loading with UIStateError carrying that error.
            result.fold(
                ifRight = { workspace ->
                    workspaceData.value = workspace
                    mutableUiState.value = HasData
                },
                ifLeft = {
                    mutableUiState.value = UIStateError(it)
                }
            )
        }
    }
    
    fun startBookingProcess() {
        viewModelScope.launch {
            // spaceId is a var, so each call uses whatever id is set when it runs.
            val booking = Booking(spaceId, "", ProductType.DESK, PaymentType.MINUTE)
            val result = withContext(dispatcher) {
                bookingController.startBookingProcess(booking)
            }
            // Success and failure are both posted, each paired with the booking that was sent.
            bookingData.value = Event(booking to result)
        }
    }
    
}
