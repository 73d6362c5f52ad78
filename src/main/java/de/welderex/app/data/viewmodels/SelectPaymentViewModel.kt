/*
 * Drives a payment-selection screen through LiveData. load refreshes the profile, then loads the
 * account. Only when the account's email-confirmed timestamp is non-blank does it start a second
 * coroutine that fetches the stored payment method; otherwise it emits a blank-account event.
 * onPaypalSelected collects PayPal client metadata, configures PayPal with it and publishes the
 * outcome as an event. Use-case and repository calls run on the injected dispatcher, and all
 * screen-state changes go through the inherited mutableUiState via postValue.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.common.PayPalDataCollector
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.PaymentMethod
import de.welderex.app.data.models.PaypalResult
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.usecases.profile.ConfigurePaypalUseCase
import de.welderex.app.data.usecases.profile.GetPaymentMethodUseCase
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectPaymentViewModel(
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val configurePaypalUseCase: ConfigurePaypalUseCase,
    private val payPalDataCollector: PayPalDataCollector,
    private val accountRepository: AccountRepository,
    private val refreshProfileUseCase: RefreshProfileUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val mutablePaymentMethod = MutableLiveData<PaymentMethod>()
    val paymentMethod: LiveData<PaymentMethod> = mutablePaymentMethod

    private val mutablePaypalResult = MutableLiveData<Event<Result<Error, PaypalResult>>>()
    val paypalResult: LiveData<Event<Result<Error, PaypalResult>>> = mutablePaypalResult

    private val mutableBlankAccountEvent = MutableLiveData<Event<Boolean>>()
    val blankAccountEvent: LiveData<Event<Boolean>> = mutableBlankAccountEvent

    override fun load() {
        viewModelScope.launch {
            mutableUiState.postValue(Loading)

            withContext(dispatcher) {
                // The refresh result is discarded; running it first means loadAccount reads the
                // account only after the refresh has finished.
                refreshProfileUseCase.run()
            }

            val result = withContext(dispatcher) {
                accountRepository.loadAccount()
            }
            // A failed account load replaces the screen state with UIStateError, and no payment
            // method is requested.
            result.handle(
                onError = { error ->
                    mutableUiState.postValue(UIStateError(error))
                },
                onSuccess = { account ->
                    val isEmailConfirmed: Boolean = !account.emailConfirmedAt.isBlank()
                    if (isEmailConfirmed) {
                        // getPaymentMethod launches its own coroutine, so this coroutine ends
                        // without waiting for the fetch.
                        getPaymentMethod()
                    } else {
                        // isEmailConfirmed is false here, so this always posts Event(true);
                        // uiState is not changed in this branch.
                        mutableBlankAccountEvent.postValue(Event(!isEmailConfirmed))
                    }
                }
            )
        }
    }

    private fun getPaymentMethod() {
        viewModelScope.launch {
            mutableUiState.postValue(Loading)

            val getPaymentResult = withContext(dispatcher) {
                getPaymentMethodUseCase.run()
            }
            // Left carries the failure and Right the payment method, which is posted before
            // HasData.
            getPaymentResult.fold(
                ifLeft = { error ->
                    mutableUiState.postValue(UIStateError(error))
                },
                ifRight = { paymentMethod ->
                    mutablePaymentMethod.postValue(paymentMethod)
                    mutableUiState.postValue(HasData)
                }
            )
        }
    }

    fun onPaypalSelected() {
        viewModelScope.launch {
            mutableUiState.postValue(Loading)

            // Runs in viewModelScope's context rather than on dispatcher, before the configure
            // call that needs its result.
            val paypalMetaData = payPalDataCollector.fetchClientMetadataId(false)

            val result = withContext(dispatcher) {
                configurePaypalUseCase.run(paypalMetaData)
            }

            // Success and failure both travel inside paypalResult, so uiState returns to HasData
            // either way.
            mutablePaypalResult.postValue(Event(result))
            mutableUiState.postValue(HasData)
        }
    }

}
