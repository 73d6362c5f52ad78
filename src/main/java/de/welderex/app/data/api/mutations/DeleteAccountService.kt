/*
 * Sends the account deletion mutation through the Apollo client and turns the outcome into a
 * Result. GraphQL errors become DeleteProfileError, transport failures become NetworkError, and
 * other Apollo failures become GeneralError.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.DeleteAccountMutation
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log

/**
 * Service for Deleting a users account
 * */
class DeleteAccountService(private val apolloClient: ApolloClient) {
    /**
     * service method to delete account
     *
     * @return [String] status while account deletion
     *  Error an error that occurred during the delete operation on the API
     */
    suspend fun deleteAccount(): Result<Error, String> {
        val mutation = DeleteAccountMutation()
        try {
            val call = apolloClient.mutate(mutation)
            val response = call.toDeferred().await()
            // Any GraphQL error fails the call, even when data is also present, and the error list
            // is both logged and put into the exception message.
            return if (response.hasErrors()) {
                log(javaClass, "error: ${response.errors()}")
                Result.Error(Error.DeleteProfileError(Exception("error: ${response.errors()}")))
            } else {
                val data = response.data()
                log(javaClass, "data: $data")
                if (data != null) {
                    // A missing status, like missing data, still counts as success, so callers get
                    // a placeholder string instead of an error.
                    val status: String = data.deleteAccount?.status ?: return Result.Success("status not found but ignored")
                    Result.Success(status)
                } else {
                    Result.Success("status not found but ignored")
                }
            }
        } catch (apolloNetworkException: ApolloNetworkException) {
            // ApolloNetworkException extends ApolloException, so it has to be caught first to map
            // to NetworkError.
            return Result.Error(Error.NetworkError(Exception(apolloNetworkException)))
        } catch (apolloException: ApolloException) {
            return Result.Error(Error.GeneralError(Exception(apolloException)))
        } catch (nullPointerException: NullPointerException) {
            return Result.Error(Error.GeneralError(Exception(nullPointerException)))
        }
    }
}
