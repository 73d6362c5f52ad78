/*
 * Tells the server that the user has seen a given terms document and returns the updated account.
 * sendSeenCurrentTerms builds the mutation from the document id, sends it network-only through
 * Apollo, and yields the UserAccount fragment from the response. markCurrentTermsSeen chains that
 * result into toEWAccount through flatMap to produce the EWAccount model. GraphQL errors, the
 * caught Apollo and null-pointer exceptions, and an empty response all come back as Error variants
 * instead of being thrown.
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
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.toEWAccount
import de.welderex.app.query.SeenCurrentTermsMutation
import de.welderex.app.query.fragment.UserAccount
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logInfo

class SeenCurrentTermsService(private val apolloClient: ApolloClient) {
    suspend fun sendSeenCurrentTerms(termsDocumentId: String): Result<Error, UserAccount> {
        return try {
            val mutation = SeenCurrentTermsMutation.builder()
                .termsDocumentId(termsDocumentId)
                .build()
            val mutationCall = apolloClient.mutate(mutation)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            val apolloDeferred = mutationCall.toDeferred()
            val response = apolloDeferred.await()

            // Unlike a missing status string, a missing account cannot be replaced by a
            // placeholder. So a null anywhere from data down to userAccount gives a GeneralError
            // here.
            return when {
                response.hasErrors() -> {
                    logDebug(this::class.java, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    response.data()?.seenCurrentTerms?.fragments?.userAccount?.let {
                        logInfo(this::class.java, "seen terms successful")
                        Result.Success(it)
                    } ?: Result.Error(Error.GeneralError(Exception("seen terms response is empty")))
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

    /**
     * The UserAccount from a successful mutation is converted with toEWAccount through flatMap, so
     * the caller receives an EWAccount result.
     */
    suspend fun markCurrentTermsSeen(termsDocumentId: String): Result<Error, EWAccount> = sendSeenCurrentTerms(termsDocumentId)
            .flatMap { it.toEWAccount() }

}
