/*
 * Drives profile loading and saving for the UI. load and saveProfile each launch in
 * viewModelScope, set the UI state to Loading, run their work on the injected dispatcher, then
 * publish results on LiveData and set HasData. load runs the refresh use case, then reads the
 * profile from the repository into profileResult. saveProfile passes the profile to the save use
 * case and posts its result on profileEvent.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Profile
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.usecases.profile.SaveProfileUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val refreshUseCase: RefreshProfileUseCase,
    private val saveUseCase: SaveProfileUseCase,
    private val dispatcher: CoroutineDispatcher
): BaseViewModel() {

    /**
     * Holds the repository read from load, which may itself be an error Result.
     */
    val profileResult = MutableLiveData<Result<Error, Profile>>()
    val profileEvent = MutableLiveData<Event<Result<Error, Profile>>>()

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            withContext(dispatcher) {
                refreshUseCase.run()
            }.fold({
                mutableUiState.value = UIStateError(it)
            }, {

            })
            profileResult.value = withContext(dispatcher) {
                profileRepository.loadProfile()
            }
            mutableUiState.value = HasData
        }
    }

    fun saveProfile(profile: Profile) {
        viewModelScope.launch {
            mutableUiState.value = Loading
            val results = withContext(dispatcher) {
                saveUseCase.run(profile)
            }
            // Each save outcome is wrapped in a new Event and kept apart from profileResult.
            profileEvent.value = Event(results)
            mutableUiState.value = HasData
        }
    }

}
