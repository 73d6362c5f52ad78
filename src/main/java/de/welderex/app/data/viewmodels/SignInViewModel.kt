/*
 * Drives a sign-in screen: signIn runs the use case on the injected dispatcher inside
 * viewModelScope, switching the shared UI state to Loading before the call and back to HasData
 * after it, then posts the outcome wrapped in an Event on signInResult. Init and load only set
 * HasData, since nothing has to be fetched first.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.Credentials
import de.welderex.app.data.usecases.auth.SignInResult
import de.welderex.app.data.usecases.auth.SignInUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignInViewModel(
    private val signInUseCase: SignInUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Each sign-in attempt replaces this value with a new Event, whether it holds an error or a
     * success.
     */
    val signInResult = MutableLiveData<Event<Result<Error, SignInResult>>>()

    init {
        mutableUiState.value = HasData
    }

    override fun load() {
        mutableUiState.value = HasData
    }

    fun signIn(credentials: Credentials) {
        viewModelScope.launch {
            mutableUiState.value = Loading

            val signInResultExecutor: Result<Error, SignInResult> = withContext(dispatcher) {
                signInUseCase.signIn(credentials)
            }

            mutableUiState.value = HasData
            signInResult.value = Event(signInResultExecutor)
        }
    }
}
