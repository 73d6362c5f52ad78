/*
 * Sends the mutation that accepts a terms document and turns the outcome into a Result.
 * acceptCurrentTerms builds and awaits the mutation and returns the UserAccount fragment from a
 * response without errors. For a response with errors it reads each error's custom attributes
 * through Gson and reports a TermsError. Network failures become NetworkError, and other Apollo
 * failures become GeneralError. acceptCurrentTermsForAccount reuses that call and converts the
 * account to an EWAccount.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.google.gson.Gson
import de.welderex.app.data.api.ErrorCustomAttributes
import de.welderex.app.data.api.responseFetcher
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.toEWAccount
import de.welderex.app.query.AcceptCurrentTermsMutation
import de.welderex.app.query.fragment.UserAccount

class AcceptCurrentTermsService(private val apolloClient: ApolloClient, private val gson: Gson) {

    /**
     * A response that has errors never yields Success, even if it also carries data.
     */
    suspend fun acceptCurrentTerms(termsDocumentId: String): Result<Error, UserAccount> {
        try {
            val mutation = AcceptCurrentTermsMutation
                .builder()
                .termsDocumentId(termsDocumentId)
                .build()
            // The responseFetcher extension from Utils returns the same call, so NETWORK_ONLY
            // leaves the request unchanged.
            val call = apolloClient
                .mutate(mutation)
                .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            val response = call.toDeferred().await()

            if (!response.hasErrors()) {
                // A null anywhere along the chain from data to userAccount leads to the
                // empty-response GeneralError.
                response.data()?.acceptCurrentTerms()?.fragments()?.userAccount()?.let {
                    logDebug("accepted terms successful")
                    return Result.Success(it)
                } ?: run {
                    return Result.Error(Error.GeneralError(Exception("accepted terms response is empty")))
                }
            } else {
                // Each error's custom attributes are turned into a string with toString and parsed
                // as JSON; if any parse throws, the whole list becomes null.
                val customAttributes = try {
                    response.errors().map {
                        gson.fromJson(it.customAttributes().toString(), ErrorCustomAttributes::class.java)
                    }
                } catch (e: Exception) {
                    null
                }
                logDebug("error: custom attributes $customAttributes")
                if (customAttributes != null) {
                    // Code 1023 is checked before 1022, but both return the same TermsError
                    // carrying the raw errors.
                    val termsNotAccepted = customAttributes.find { it.code == 1023 }
                    if (termsNotAccepted != null) {
                        return Result.Error(Error.TermsError(Exception(" error: ${response.errors()}")))
                    }
                    val termsNotSeen = customAttributes.find { it.code == 1022 }
                    if (termsNotSeen != null) {
                        return Result.Error(Error.TermsError(Exception(" error: ${response.errors()}")))
                    }
                    // Attributes with neither code still give a TermsError, only with a different
                    // message.
                    return Result.Error(Error.TermsError(Exception("nothing found for errors $customAttributes ")))
                } else {
                    return Result.Error(Error.TermsError(Exception(" error: customAttributes are null ")))
                }
            }
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException is caught before its parent ApolloException, so network
            // failures map to NetworkError rather than GeneralError.
            return Result.Error(Error.NetworkError(java.lang.Exception(e)))
        } catch (e: ApolloException) {
            return Result.Error(Error.GeneralError(java.lang.Exception(e)))
        } catch (e: NullPointerException) {
            return Result.Error(Error.GeneralError(java.lang.Exception(e)))
        }
    }
    /**
     * flatMap chains toEWAccount onto the Result of the mutation, applying it to the UserAccount
     * on success.
     */
    suspend fun acceptCurrentTermsForAccount(termsDocumentId: String): Result<Error, EWAccount> {
        return acceptCurrentTerms(termsDocumentId).flatMap {
            it.toEWAccount()
        }
    }
}
