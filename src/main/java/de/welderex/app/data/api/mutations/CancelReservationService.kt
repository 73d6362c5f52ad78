/*
 * Sends the CancelReservationMutation for one reservation id through Apollo and folds each outcome
 * into a Result. GraphQL errors become Error.CancelVisit, Apollo network failures NetworkError,
 * and other Apollo failures and null pointer exceptions GeneralError.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.CancelReservationMutation
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log

class CancelReservationService(private val apolloClient: ApolloClient) {

  suspend fun cancelReservation(reservationId: String): Result<Error, String> {
    return try {
      val mutation = CancelReservationMutation(reservationId)
      // toDeferred().await() suspends the caller until the Apollo call finishes, so a failed call
      // arrives as one of the exceptions caught below.
      val result =
        apolloClient.mutate(mutation).toDeferred()
          .await()

      if (result.hasErrors()) {
        log(javaClass, "error: ${result.errors()}")
        return Result.Error(Error.CancelVisit(Exception("error: ${result.errors()}")))
      } else {
        val data = result.data() as CancelReservationMutation.Data?
        log(javaClass, "data: $data")
        // A missing data, cancelReservation or id still yields Success, with a fixed text in place
        // of the id.
        return data?.cancelReservation()?.id()?.let { id -> Result.Success(id) }
          ?: Result.Success("id not found but ignored")
      }
    } catch (ex: ApolloNetworkException) {
      // ApolloNetworkException is caught before its parent ApolloException so network failures
      // keep their own error type.
      Result.Error(Error.NetworkError(Exception(ex)))
    } catch (ex: ApolloException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    } catch (ex: NullPointerException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    }
  }
}
