/*
 * Runs the GraphQL minute-wallets query through Apollo and wraps the outcome in a Result instead
 * of throwing. fetchWallets does the request and unwraps each wallet's MinuteWallet fragment. The
 * two getters each call it again, so every call issues its own query, and then filter the
 * successful list through map.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.query.GetMyMinuteWalletsQuery
import de.welderex.app.query.fragment.MinuteWallet
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logInfo

class GetMyMinuteWallets(val apolloClient: ApolloClient) {

    suspend fun fetchWallets(): Result<Error, List<MinuteWallet>> {
        logInfo(GetMyMinuteWallets::class.java, "getting user voucher codes")

        return try {
            val response = apolloClient.query(GetMyMinuteWalletsQuery()).toDeferred().await()

            // Any GraphQL error in the response turns the whole call into a GeneralError, and
            // whatever data came back alongside it is discarded.
            if (response.hasErrors()) {
                logDebug(GetMyMinuteWallets::class.java, "error: ${response.errors()}")
                Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
            } else {
                // A null data block or a null wallet list becomes an error, but an empty list is a
                // Success with no wallets. Null entries and entries without the fragment are
                // dropped silently.
                response.data()?.myMinuteWallets()?.let { wallets ->
                    val newWallets = wallets.mapNotNull { wallet -> wallet?.fragments()?.minuteWallet() }
                    logInfo(GetMyMinuteWallets::class.java, "new wallets: $newWallets")
                    Result.Success(newWallets)
                } ?: Result.Error(Error.GeneralError(Exception("wallets in response is empty")))
            }
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so it must be caught first
            // or network failures would be reported as GeneralError.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    suspend fun getFlexibleTimePackagedWallets(): Result<Error, List<MinuteWallet>> =
        fetchWallets().map { wallets ->
            wallets.filter {
                // A wallet counts here only with no voucher code and a resolvable nested package
                // fragment. A wallet holding both a code and a package matches neither getter.
                it.voucherCode() == null && it.flexibleTimePackage()?.fragments()?.flexibleTimePackage() != null
            }
        }

    suspend fun getVoucherWallets(): Result<Error, List<MinuteWallet>> =
        fetchWallets().map { wallets ->
            wallets.filter {
                // This needs a voucher code and no package object at all, while the other getter
                // checks the nested fragment too.
                it.voucherCode() != null && it.flexibleTimePackage() == null
            }
        }

}
