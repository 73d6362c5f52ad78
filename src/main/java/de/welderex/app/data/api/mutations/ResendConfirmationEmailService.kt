/*
 * Sends the resend-confirmation-email GraphQL mutation through Apollo and turns the outcome into a
 * Result instead of throwing. The one suspend method builds the mutation, forces a network-only
 * fetch, and awaits it as a coroutine deferred. It then maps GraphQL errors, the returned status
 * string, and thrown Apollo or null-pointer exceptions onto Success or Error variants.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import de.welderex.app.data.api.responseFetcher
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.ResendConfirmationEmailMutation
import de.welderex.app.data.common.logDebug

class ResendConfirmationEmailService(private val apolloClient: ApolloClient) {

    suspend fun resendConfirmationEmail(): Result<Error, String> {
        return try {
            val mutation = ResendConfirmationEmailMutation()
            // NETWORK_ONLY skips the Apollo cache, so each call goes to the server.
            val mutationCall = apolloClient.mutate(mutation)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            val apolloDeferred = mutationCall.toDeferred()
            val response = apolloDeferred.await()

            // Any GraphQL error becomes a GeneralError. Otherwise, a null anywhere from data down
            // to status still counts as success, with a fixed placeholder message.
            return when {
                response.hasErrors() -> {
                    logDebug(this::class.java, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    val data = response.data()
                    logDebug(this::class.java, "data: $data")
                    data?.resendConfirmationEmail?.status?.let {
                        Result.Success(it)
                    } ?:
                    Result.Success("status not found but ignored")
                }
            }
        } catch (e: ApolloNetworkException) {
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }
}
