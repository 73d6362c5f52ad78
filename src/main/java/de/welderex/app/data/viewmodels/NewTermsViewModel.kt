/*
 * Loads the available terms, exposes the one flagged current, and lets the user accept or decline
 * it. load() must run first: it fills currentTerms, and acceptTerms() and declineTerms() read that
 * value to get the id they pass to HandleTermsUseCase. Repository and use-case calls run on the
 * injected dispatcher, and their results are written to LiveData from the viewModelScope context.
 * Screen state goes through mutableUiState, while the boolean outcome of accept or reject is
 * delivered separately through termsResult.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.usecases.terms.HandleTermsUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.TermsFragment
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.onSuccess

/**
 * firstSeen decides whether load() reports the current terms as seen; it is mutable because a
 * successful report switches it off.
 */
class NewTermsViewModel(
    private var firstSeen: Boolean,
    private val termsRepository: TermsRepository,
    private val handleTermsUseCase: HandleTermsUseCase,
    private val dispatcher: CoroutineDispatcher
) :
    BaseViewModel() {

    private val currentTermsData = MutableLiveData<TermsFragment?>()
    val currentTerms: LiveData<TermsFragment?> = currentTermsData

    /**
     * Each accept or reject call posts a new Event that wraps the use case's Result.
     */
    private val termsResultData = MutableLiveData<Event<Result<Error, Boolean>>>()
    val termsResult: LiveData<Event<Result<Error, Boolean>>> = termsResultData

    override fun load() {
        viewModelScope.launch {
            withContext(dispatcher) { termsRepository.loadTerms() }.handle({
                mutableUiState.value = UIStateError(
                    Error.GeneralError(IllegalStateException("terms must be given"))
                )
            }) { terms ->
                val currentTerms = terms.firstOrNull { it.current == true }
                if (currentTerms != null) {
                    currentTermsData.value = currentTerms
                    currentTerms.id?.let { id ->
                        if (firstSeen) {
                            // Marking runs in its own coroutine, so HasData below is set without
                            // waiting for it.
                            viewModelScope.launch {
                                val seenOrFailed = withContext(dispatcher) {
                                    handleTermsUseCase.markSeen(id)
                                }
                                // Once marking as seen succeeded, it is not sent again
                                seenOrFailed.onSuccess {
                                    // A success carrying true sets firstSeen to false, so later
                                    // load() calls skip markSeen; false keeps it true, and the
                                    // next load() tries again.
                                    firstSeen = !it
                                }
                            }
                        }
                    }
                    mutableUiState.value = HasData
                } else {
                    mutableUiState.value = UIStateError(
                        Error.GeneralError(IllegalStateException("no current terms founded"))
                    )
                }
            }
        }
    }

    fun acceptTerms() {
        viewModelScope.launch {
            // If this runs before load() has found current terms, it reports an error and calls
            // nothing.
            val currentTerms = currentTermsData.value ?: run {
                mutableUiState.value = UIStateError(
                    Error.GeneralError(IllegalArgumentException("terms id is null"))
                )
                return@launch
            }
            val id = currentTerms.id ?: run {
                mutableUiState.value = UIStateError(
                    Error.GeneralError(IllegalArgumentException("terms id is null"))
                )
                return@launch
            }
            // State returns to HasData whatever the use case returned; success or failure is read
            // from termsResult.
            mutableUiState.value = Loading
            termsResultData.value = withContext(dispatcher) {
                Event(handleTermsUseCase.accept(id))
            }
            mutableUiState.value = HasData
        }
    }

    fun declineTerms() {
        viewModelScope.launch {
            val currentTerms = currentTermsData.value ?: run {
                mutableUiState.value = UIStateError(
                    Error.GeneralError(IllegalArgumentException("terms id is null"))
                )
                return@launch
            }
            val id = currentTerms.id ?: run {
                mutableUiState.value = UIStateError(
                    Error.GeneralError(IllegalArgumentException("terms id is null"))
                )
                return@launch
            }

            mutableUiState.value = Loading
            // This uses the same guards and state sequence as acceptTerms(), but the id is passed
            // to reject.
            termsResultData.value = withContext(dispatcher) {
                Event(handleTermsUseCase.reject(id))
            }
            mutableUiState.value = HasData
        }
    }
}
