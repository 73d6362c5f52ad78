/*
 * Backs a sign-up screen: creation and load both fetch the currently valid terms on the injected
 * dispatcher and publish them through the read-only terms LiveData, with Loading and HasData set
 * on the shared UI state around the fetch. signUp runs the use case off the main thread and posts
 * its Boolean-carrying result, wrapped in an Event, on signUpResult.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.models.Profile
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.auth.SignUpUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.onSuccess

class SignUpViewModel(
    private val signUpUseCase: SignUpUseCase,
    private val termsRepository: TermsRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    val signUpResult = MutableLiveData<Event<Result<Error, Boolean>>>()

    private val mutableTerms = MutableLiveData<TermsFragment>()
    val terms: LiveData<TermsFragment> = mutableTerms

    init {
        viewModelScope.launch {
            mutableUiState.value = Loading
            withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }.onSuccess {
                // A null terms value is skipped, so any terms published earlier stay visible.
                it?.let {
                    mutableTerms.value = it
                }
            }
            mutableUiState.value = HasData
        }
    }

    /**
     * Repeats the fetch from init so the screen can request the terms again; the UI state ends at
     * HasData whether or not the fetch succeeded.
     */
    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            withContext(dispatcher) {
                termsRepository.getCurrentValidTerms()
            }.onSuccess {
                it?.let { mutableTerms.value = it }
            }

            mutableUiState.value = HasData
        }
    }

    fun signUp(credentials: Credentials, profile: Profile) {
        viewModelScope.launch {
            val signUpResultExecutor: Result<Error, Boolean> =
                withContext(dispatcher) {
                    // Only the use-case call runs on dispatcher; the LiveData writes after it
                    // happen back in viewModelScope's context.
                    signUpUseCase.signUp(credentials, profile)
                }

            mutableUiState.value = HasData
            signUpResult.value = Event(signUpResultExecutor)
        }
    }
}
