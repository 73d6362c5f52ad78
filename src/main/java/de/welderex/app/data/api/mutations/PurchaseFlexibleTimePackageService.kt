/*
 * Buys a flexible time package by sending a mutation with the package id and an optional risk
 * session correlation identifier. On success it returns the minute wallet fragment from the
 * response, wrapped in a Result. GraphQL errors, missing data, a missing purchase result and a
 * missing wallet fragment all become GeneralError. Transport failures become NetworkError.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.PurchaseFlexibleTimePackageMutation
import de.welderex.app.query.fragment.MinuteWallet
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log
import de.welderex.app.data.common.logInfo

/**
 * Service for purchasing a FlexibleTimePackage
 * */
class PurchaseFlexibleTimePackageService(private val apolloClient: ApolloClient) {
    /**
     * service method to purchase a flexible time package
     *
     * @param flexibleTimePackageId Identifier of time package to be purchased
     * @param riskSessionCorrelationIdentifier optional risk session correlation identifier that is
     * sent along with the mutation
     *
     * @return [MinuteWallet] returns the new minuteWallet with remaining minutes
     *  GeneralErrors an error that occurred during the purchase operation on the API
     */
    suspend fun purchaseFlexibleTimePackage(
        flexibleTimePackageId: String,
        riskSessionCorrelationIdentifier: String?
    ): Result<Error, MinuteWallet> {
        // This runs before the try block, so the package id is logged even when the mutation
        // fails.
        logInfo(
            PurchaseFlexibleTimePackageService::class.java,
            "purchase flexible time package with id:$flexibleTimePackageId"
        )
        try {
            // Input.optional marks the field as defined even for a null identifier, so null is
            // sent explicitly rather than left out.
            val mutation = PurchaseFlexibleTimePackageMutation(
                flexibleTimePackageId, Input.optional(riskSessionCorrelationIdentifier)
            )
            // This suspends until the one mutation response arrives; toDeferred bridges the Apollo
            // call into the coroutine.
            val response = apolloClient.mutate(mutation).toDeferred().await()

            return if (response.hasErrors()) {
                log(javaClass, "error: ${response.errors()}")
                Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
            } else {
                val data = response.data()
                if (data != null) {
                    // The three empty cases (data, purchase result and wallet fragment) share one
                    // message, so the message alone does not show which level was missing.
                    val result = data.purchaseFlexibleTimePackage ?: return Result.Error(
                        Error.GeneralError(
                            Exception(
                                "minuteWallet in response is empty"
                            )
                        )
                    )
                    // The fragments holder is read with a safe call, so a null holder also leads
                    // to the empty-wallet error.
                    val minuteWallet: MinuteWallet = result.fragments?.minuteWallet
                        ?: return Result.Error(
                            Error.GeneralError(
                                Exception(
                                    "minuteWallet in response is empty"
                                )
                            )
                        )
                    logInfo(javaClass, "purchased time packages : $minuteWallet")
                    Result.Success(minuteWallet)
                }else{
                    Result.Error(
                        Error.GeneralError(
                            Exception(
                                "minuteWallet in response is empty"
                            )
                        )
                    )
                }

            }
        } catch (apolloNetworkException: ApolloNetworkException) {
            // Order matters here: the network subclass must come before ApolloException, or it
            // would be reported as a GeneralError.
            return Result.Error(Error.NetworkError(Exception(apolloNetworkException)))
        } catch (apolloException: ApolloException) {
            return Result.Error(Error.GeneralError(Exception(apolloException)))
        } catch (nullPointerException: NullPointerException) {
            return Result.Error(Error.GeneralError(Exception(nullPointerException)))
        }
    }
}
