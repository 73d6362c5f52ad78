package de.welderex.app.data.api.mutations

import android.support.v4.media.session.MediaSessionCompat
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.CancelVisitMutation

class CancelVisitService(private val apolloClient: ApolloClient) {

  suspend fun cancelVisit(): Result<Error, String> {
    return try {
      val mutation = CancelVisitMutation()
      val result =
        MediaSessionCompat.p1(apolloClient.mutate(mutation))
          .await()

      // Errors win over data here too, so any GraphQL error yields an error result even if data
      // came back.
      if (result.hasErrors()) {
        MediaSessionCompat.v0(javaClass, "error: ${result.errors()}")
        return Result.Error(Error.CancelVisit(Exception("error: ${result.errors()}")))
      } else {
        val data = result.data() as CancelVisitMutation.Data?
        MediaSessionCompat.v0(javaClass, "data: $data")
        // A missing data, cancelVisit or status still counts as success; the value is then a
        // placeholder message, not a status.
        return data?.cancelVisit()?.status()?.let { status -> Result.Success(status) }
          ?: Result.Success("status not found but ignored")
      }
    } catch (ex: ApolloNetworkException) {
      // Must stay ahead of the ApolloException clause, which would otherwise catch network
      // failures as GeneralError.
      Result.Error(Error.NetworkError(Exception(ex)))
    } catch (ex: ApolloException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    } catch (ex: NullPointerException) {
      Result.Error(Error.GeneralError(Exception(ex)))
    }
  }
}
