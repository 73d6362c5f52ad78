/*
 * Redeems a voucher code through a GraphQL mutation that always goes to the network, and turns the
 * response into a Result. redeemAndGetBalance reuses redeem and reduces the returned minute wallet
 * to its remaining minutes. Server errors are read through their custom attributes, parsed with
 * Gson, and a numeric code picks the Error returned.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.google.gson.Gson
import de.welderex.app.data.api.ErrorCustomAttributes
import de.welderex.app.data.api.responseFetcher
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.query.RedeemVoucherMutation
import de.welderex.app.query.fragment.MinuteWallet
import de.welderex.app.data.common.logDebug

class RedeemVoucherService(
    private val apolloClient: ApolloClient,
    private val gson: Gson
) {

    /**
     * Success carries remainingMinutes, or -1 when the wallet has none; any Error from redeem
     * passes through unchanged.
     */
    suspend fun redeemAndGetBalance(voucherCode: String): Result<Error, Int> {
        return redeem(voucherCode).map { minuteWallet ->
            minuteWallet.remainingMinutes ?: -1
        }
    }

    suspend fun redeem(voucherCode: String): Result<Error, MinuteWallet> {
        // Blank input, e.g. "  ", is refused before any request is made.
        if (voucherCode.isBlank()) {
            return Result.Error(Error.InvalidVoucherCodeError(Exception("voucher code is empty/blank")))
        }
        try {
            // NETWORK_ONLY makes the mutation bypass any cached response; the call suspends until
            // the deferred response arrives.
            val minuteWallet = apolloClient.mutate(
                RedeemVoucherMutation(voucherCode)
            ).responseFetcher(
                ApolloResponseFetchers.NETWORK_ONLY
            ).toDeferred().await().let {
                // The returns inside these inline lambdas leave redeem itself, so a response
                // without errors never reaches the code below; only the error list of a failed
                // response flows on.
                val errors = if (!it.hasErrors()) {
                    it.data()?.redeemVoucher?.fragments?.minuteWallet?.let { minuteWallet ->
                        logDebug("new voucher: $minuteWallet")
                        return Result.Success(minuteWallet)
                    }
                        ?: return Result.Error(Error.GeneralError(Exception("voucher in response is empty")))
                } else it.errors()
                // If any single error's attributes fail to parse, the whole list becomes null and
                // the result at the end is used.
                val customAttributes = try {
                    errors.map {
                        gson.fromJson(
                            it.customAttributes().toString(),
                            ErrorCustomAttributes::class.java
                        )
                    }
                } catch (e: Exception) {
                    null
                }
                logDebug("error: custom attributes $customAttributes")
                customAttributes?.let {
                    // Code 4000 is checked before 4001, so a response carrying both yields
                    // InvalidVoucherCodeError.
                    if (it.any { it.code == 4000 }) {
                        return Result.Error(Error.InvalidVoucherCodeError(Exception(" error: $errors")))
                    } else if (it.any { it.code == 4001 }) {
                        return Result.Error(Error.VoucherCodeAlreadyRedeemed(Exception(" error: $errors")))
                    }
                    return Result.Error(Error.InvalidVoucherCodeError(Exception("nothing found for errors $customAttributes ")))
                }
                return Result.Error(Error.InvalidVoucherCodeError(Exception(" error: customAttributes are null ")))
            }
        } catch (e: ApolloNetworkException) {
            return Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            // ApolloNetworkException is a subclass of ApolloException, so its catch must stay
            // first or network failures would become GeneralError.
            return Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            return Result.Error(Error.GeneralError(Exception(e)))
        }
    }
}
