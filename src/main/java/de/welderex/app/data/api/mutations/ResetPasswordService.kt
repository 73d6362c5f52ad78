/*
 * Requests a password reset for an email address via a GraphQL mutation and reports the outcome as
 * a Result. The call goes network-only through Apollo and is awaited as a deferred. Server-side
 * GraphQL errors map to ResetPasswordError and transport failures to NetworkError. Other Apollo or
 * null-pointer exceptions map to GeneralError.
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
import de.welderex.app.query.ResetPasswordMutation
import de.welderex.app.data.common.logDebug

class ResetPasswordService(private val apolloClient: ApolloClient) {

    suspend fun resetPassword(email: String): Result<Error, String> {
        return try {
            val mutation = ResetPasswordMutation(email)
            val mutationCall = apolloClient.mutate(mutation)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            val apolloDeferred = mutationCall.toDeferred()
            val response = apolloDeferred.await()

            return when {
                // GraphQL errors yield ResetPasswordError rather than GeneralError, which sets
                // them apart from the caught Apollo exceptions below.
                response.hasErrors() -> {
                    logDebug(this::class.java, "error: ${response.errors()}")
                    Result.Error(Error.ResetPasswordError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    val data = response.data()
                    logDebug(this::class.java, "data: $data")
                    // The status is read through the statusResponse fragment. If any link in that
                    // chain is null, the method still returns Success with a fixed placeholder
                    // text rather than an error.
                    data?.resetPassword?.fragments?.statusResponse?.status?.let {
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
