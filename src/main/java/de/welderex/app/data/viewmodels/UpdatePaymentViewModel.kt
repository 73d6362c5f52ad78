/*
 * Loads credit card parameters and submits a payment callback token, exposing the outcomes through
 * LiveData. load() sets the shared UI state to Loading, runs the parameter check on the injected
 * dispatcher, then publishes either an error state or the parameter string.
 * onPaymentCallbackReceived builds a callback URL from the environment's credit card
 * configuration, uploads the token with it, and posts the outcome as an Event. Both run in
 * viewModelScope, so pending work is cancelled when the view model is cleared.
 */
package de.welderex.app.data.viewmodels


import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.usecases.profile.CheckCreditCardParamsUseCase
import de.welderex.app.data.usecases.profile.UploadPaymentMethodUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.data.common.logDebug

class UpdatePaymentViewModel(
    private val checkCreditCardParamsUseCase: CheckCreditCardParamsUseCase,
    private val uploadPaymentMethodUseCase: UploadPaymentMethodUseCase,
    private val environment: BaseEnvironment,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Each upload outcome is published as a new Event holding either an Error or the URL to
     * continue with.
     */
    private val mutableResult = MutableLiveData<Event<Result<Error, String>>>()
    val result: LiveData<Event<Result<Error, String>>> = mutableResult

    private val mutableCreditCardParams = MutableLiveData<String>()
    val creditCardParams: LiveData<String> = mutableCreditCardParams

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading
            // Only the use case call runs on the dispatcher; the LiveData assignments afterwards
            // happen back in viewModelScope's main-thread context, as setting value requires.
            withContext(dispatcher) {
                checkCreditCardParamsUseCase.checkCreditCardParams()
            }.fold({
                // The failure branch replaces Loading with an error state; the success branch
                // below leaves the UI state unchanged.
                mutableUiState.value = UIStateError(it)
            }) {
                mutableCreditCardParams.value = it
                logDebug(this.javaClass, "creditcard params loaded")
            }
        }
    }

    fun onPaymentCallbackReceived(registering: Boolean, callbackToken: String) {
        viewModelScope.launch {
            // When registering, "?reg=1" is appended, so a configured url U becomes "U?reg=1";
            // otherwise U is used unchanged.
            val callbackUrl = if (registering) {
                "${environment.creditCardConfiguration.url}?reg=1"
            } else {
                environment.creditCardConfiguration.url
            }

            withContext(dispatcher) {
                uploadPaymentMethodUseCase.run(callbackToken, callbackUrl)
            }.handle({
                mutableResult.value =  Event(Result.Error(it))
            }, {
                // A redirect URL from the upload takes precedence; when it is null, the callback
                // URL built above is used instead.
                mutableResult.value = Event(Result.Success(it.redirectUrl ?: callbackUrl))
            })
        }
    }
}
