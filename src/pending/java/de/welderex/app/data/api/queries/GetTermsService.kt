package de.welderex.app.data.api.queries

import android.support.v4.media.session.MediaSessionCompat
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.GetTermsQuery
import de.welderex.app.query.fragment.TermsFragment
import java.util.Locale

class GetTermsService constructor(
  private val apolloClient: ApolloClient
) {

  suspend fun requestTerms(): Result<Error, List<TermsFragment>> {
    MediaSessionCompat.x0(GetTermsService::class.java, "getting term documents")
    return try {
      // Terms are requested in the device's language code, e.g. "de" for a German locale.
      val result = MediaSessionCompat.p1(
        apolloClient
          .query(
            GetTermsQuery.builder()
              .localeInput(Input.c(Locale.getDefault().language))
              .build()
          )
      )
        .await()

      val terms = result.data()?.termsDocuments()
      when {
        // Errors win over data: a response carrying both yields Error, never partial terms.
        result.hasErrors() -> {
          MediaSessionCompat.v0(this::class.java, "terms error: ${result.errors}")
          Result.Error(Error.GeneralError(exception = Exception("error: ${result.errors}")))
        }
        terms != null -> {
          val newTerms = terms
            .map { it.fragments().termsFragment() }
            .also { MediaSessionCompat.x0(this::class.java, "new terms: $it") }
          Result.Success(newTerms)
        }
        else -> {
          // Reached when data or termsDocuments is null; an empty list still counts as Success.
          Result.Error(Error.GeneralError(exception = Exception("terms in response are empty")))
        }
      }
    } catch (e: ApolloNetworkException) {
      // Keep this catch ahead of ApolloException, its supertype, so network failures stay
      // NetworkError.
      Result.Error(Error.NetworkError(exception = Exception(e)))
    } catch (e: ApolloException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    } catch (e: NullPointerException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    }
  }

}
