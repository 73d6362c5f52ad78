/*
 * Loads flexible time packages through an Apollo GraphQL client and turns the outcome into a
 * Result of Error or data. fetchFlexibleTimePackages runs the query with onlyActive set to false.
 * It maps reported GraphQL errors, a missing data payload and caught exceptions to Error variants.
 * loadFlexibleTimePackages builds on that fetch through flatMap and splits the data into available
 * packages and purchased wallets. The only state is the injected client.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.query.GetMyFlexibleTimePackagesQuery
import de.welderex.app.data.common.logError
import de.welderex.app.data.common.logInfo

class GetFlexibleTimePackagesService(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchFlexibleTimePackages(): Result<Error, GetMyFlexibleTimePackagesQuery.Data> {
        logInfo(
            GetFlexibleTimePackagesService::class.java,
            "getting flexible time packages"
        )
        // ApolloNetworkException is a subclass of ApolloException, so its catch must come first;
        // in the other order every network failure would be reported as a GeneralError.
        return try {
            apolloClient
                .query(
                    GetMyFlexibleTimePackagesQuery.builder()
                        .onlyActive(
                            false
                        )
                        .build()
                )
                .toDeferred()
                .await()
                .run {
                    // Reported GraphQL errors win even when partial data came back. A response
                    // without errors but with null data falls through to the "data in response is
                    // empty" error.
                    if (hasErrors()) {
                        logError(this@GetFlexibleTimePackagesService.javaClass, "error: ${errors()}")
                        Result.Error(
                            Error.GeneralError(
                                Exception(
                                    "error: ${errors()}"
                                )
                            )
                        )
                    } else data()?.let {
                        logInfo(
                            this@GetFlexibleTimePackagesService.javaClass,
                            "available time packages : $it"
                        )
                        Result.Success(it)
                    }
                        ?: Result.Error(Error.GeneralError(Exception("data in response is empty")))
                }
        } catch (e: ApolloNetworkException) {
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }


    suspend fun loadFlexibleTimePackages(): Result<Error, FlexibleTimePackageWrapper> {
        // Null package lists, and null entries or fragments inside them, are dropped, so both
        // lists end up empty rather than null.
        return fetchFlexibleTimePackages().flatMap { data ->
            val availablePackages =
                data.flexibleTimePackages()?.mapNotNull { it?.fragments()?.flexibleTimePackage() }
                    ?: listOf()
            val purchasedPackages = data.myMinuteWallets()?.mapNotNull { it?.fragments()?.minuteWallet() }
                ?.filter {
                    // A wallet is kept only if it has no voucher code, has a linked package
                    // fragment and has an expiry. For example, a wallet bought with a voucher code
                    // is left out even if it has an expiry.
                    it.voucherCode() == null &&
                            it.flexibleTimePackage()?.fragments()?.flexibleTimePackage() != null &&
                            it.expiresAt() != null
                } ?: listOf()
            Result.Success(
                FlexibleTimePackageWrapper(
                    availablePackages,
                    purchasedPackages
                )
            )
        }
    }
}
