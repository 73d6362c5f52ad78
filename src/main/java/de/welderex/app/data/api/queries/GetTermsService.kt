/*
 * Fetches the terms documents for the device's language with Apollo and turns the outcome into a
 * Result. Response errors, missing data and thrown exceptions each become an Error, and a usable
 * response becomes a list of TermsFragment.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.GetTermsQuery
import de.welderex.app.query.fragment.TermsFragment
import java.util.Locale
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.log
import de.welderex.app.data.common.logInfo

class GetTermsService constructor(
  private val apolloClient: ApolloClient
) {

  suspend fun requestTerms(): Result<Error, List<TermsFragment>> {
    logInfo(GetTermsService::class.java, "getting term documents")
    return try {
      // Locale.getDefault().language is the two-letter ISO code, for example "de" on a German
      // device, so the server is asked for documents in that language.
      val result = apolloClient
          .query(
            GetTermsQuery.builder()
              .localeInput(Input.optional(Locale.getDefault().language))
              .build()
          ).toDeferred()
        .await()

      val terms = result.data()?.termsDocuments()
      // Errors are checked first, so a response that carries both data and errors still yields an
      // Error.
      when {
        result.hasErrors() -> {
          log(this::class.java, "terms error: ${result.errors()}")
          Result.Error(Error.GeneralError(exception = Exception("error: ${result.errors()}")))
        }
        // An empty but non-null list still counts as success.
        terms != null -> {
          val newTerms = terms
            .map { it.fragments().termsFragment() }
            .also { logInfo(this::class.java, "new terms: $it") }
          Result.Success(newTerms)
        }
        else -> {
          Result.Error(Error.GeneralError(exception = Exception("terms in response are empty")))
        }
      }
    } catch (e: ApolloNetworkException) {
      Result.Error(Error.NetworkError(exception = Exception(e)))
    } catch (e: ApolloException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    } catch (e: NullPointerException) {
      Result.Error(Error.GeneralError(exception = Exception(e)))
    }
  }

}
