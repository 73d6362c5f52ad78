/*
 * Sends the parameterless CancelVisitMutation through Apollo and reduces the response to a Result
 * holding the returned status text. GraphQL errors map to Error.CancelVisit, network failures to
 * NetworkError, and other Apollo failures and null pointer exceptions to GeneralError.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.CancelVisitMutation
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log

class CancelVisitService(private val apolloClient: ApolloClient) {

  suspend fun cancelVisit(): Result<Error, String> {
    return try {
      val mutation = CancelVisitMutation()
      // The call suspends on await until the response or an exception arrives.
      val result =
        apolloClient.mutate(mutation).toDeferred()
          .await()

      if (result.hasErrors()) {
        log(javaClass, "error: ${result.errors()}")
        return Result.Error(Error.CancelVisit(Exception("error: ${result.errors()}")))
      } else {
        val data = result.data() as CancelVisitMutation.Data?
        log(javaClass, "data: $data")
        // Without data, cancelVisit or status the call still succeeds, carrying a fixed message
        // instead of a status.
        return data?.cancelVisit()?.status()?.let { status -> Result.Success(status) }
          ?: Result.Success("status not found but ignored")
      }
    } catch (ex: ApolloNetworkException) {
      Result.Error(Error.NetworkError(Exception(ex)))
    } catch (ex: ApolloException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    } catch (ex: NullPointerException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    }
  }
}
