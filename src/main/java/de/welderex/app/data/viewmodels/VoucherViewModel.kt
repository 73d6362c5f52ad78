/*
 * Loads the user's minute wallets with their total remaining minutes, and redeems a typed voucher
 * code. Each action sets Loading, runs its use case on the injected dispatcher, then folds the
 * result back on the view model scope. A left value becomes UIStateError, and a right value
 * publishes data and sets HasData. Redeeming reads voucherCode and clears it only on success.
 */
package de.welderex.app.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.welderex.app.data.common.map
import de.welderex.app.data.usecases.voucher.GetMyVoucherCodesUseCase
import de.welderex.app.data.usecases.voucher.RedeemVoucherUseCase
import de.welderex.app.data.viewmodels.utils.Event
import de.welderex.app.query.fragment.MinuteWallet
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import de.welderex.app.ui.common.UIStateError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoucherViewModel(
    private val redeemUseCase : RedeemVoucherUseCase,
    private val voucherCodesUseCase : GetMyVoucherCodesUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Starts as an empty string, so the value reads "" rather than null before any input.
     */
    val voucherCode = MutableLiveData<String>().apply { value = "" }

    private val redeemEvent = MutableLiveData<Event<Int>>()
    val redeemEventLive : LiveData<Event<Int>> = redeemEvent

    private val minuteWallets = MutableLiveData<MinuteWalletsWrapper>()
    val minuteWalletsLive : LiveData<MinuteWalletsWrapper> = minuteWallets

    override fun load() {
        viewModelScope.launch {
            mutableUiState.value = Loading

            // Sums the known remaining minutes of all wallets; wallets without a value are skipped
            val result = withContext(dispatcher) {
                voucherCodesUseCase.fetch().map {
                    // Example: wallets with 30, null and 15 minutes give totalFreeMinutes 45, and
                    // the wallet list is kept alongside the total.
                    MinuteWalletsWrapper(it.map {wallet ->
                        wallet.remainingMinutes ?: 0
                    }.sum(), it)
                }
            }

            result.fold(
                ifLeft = {
                    mutableUiState.value = UIStateError(it)
                },
                ifRight = {
                    minuteWallets.value = it
                    mutableUiState.value = HasData
                }
            )
        }
    }

    fun sentVoucherCode() {

        viewModelScope.launch {

            // Only null aborts here, so an empty string is still passed to the redeem use case.
            if (voucherCode.value == null) return@launch

            mutableUiState.value = Loading

            val result = withContext(dispatcher) {
                // The fallback is needed because the LiveData value is read again here and its
                // type is nullable.
                redeemUseCase.redeem(voucherCode.value ?: "")
            }

            result.fold(
                ifLeft = {
                    mutableUiState.value = UIStateError(it)
                },
                ifRight = {
                    voucherCode.value = ""
                    redeemEvent.value = Event(it)
                    mutableUiState.value = HasData
                }
            )
        }
    }

    /**
     * Carries the precomputed total next to the wallets, so observers need not sum them.
     */
    data class MinuteWalletsWrapper(val totalFreeMinutes : Int, val wallets : List<MinuteWallet>)
}
