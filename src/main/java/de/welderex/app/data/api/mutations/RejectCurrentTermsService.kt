/*
 * Rejects the current terms document through a GraphQL mutation sent only to the network, and
 * returns the account number from the response on success. Server errors have their custom
 * attributes parsed with Gson into ErrorCustomAttributes, and every server-error path ends as
 * TermsError. Network failures become NetworkError, and other Apollo failures or null dereferences
 * become GeneralError.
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
import de.welderex.app.query.RejectCurrentTermsMutation
import de.welderex.app.data.common.logDebug

class RejectCurrentTermsService(
    private val apolloClient: ApolloClient,
    private val gson: Gson
) {

    suspend fun rejectCurrentTerms(termsDocumentId: String): Result<Error, String> {
        try {
            apolloClient.mutate(
                RejectCurrentTermsMutation(termsDocumentId)
            ).responseFetcher(
                ApolloResponseFetchers.NETWORK_ONLY
            ).toDeferred().await().let {
                val errors = if(!it.hasErrors()) {
                    // A successful response without an account number is an error; the non-local
                    // returns mean only an error list reaches the lines below.
                    it.data()?.rejectCurrentTerms?.accountNumber?.let { accountNumber -> return Result.Success(accountNumber) } ?: return Result.Error(Error.GeneralError(Exception("rejected terms response is empty")))
                } else it.errors()
                // One unparsable attribute set turns the whole list into null, which leads to the
                // final null-attributes result.
                val customAttributes = try{ errors.map{ gson.fromJson(it.customAttributes().toString(), ErrorCustomAttributes::class.java) }}catch(e: Exception) {null}
                logDebug("error: custom attributes $customAttributes")
                customAttributes?.let {
                    // Codes 1023 and 1022 both give TermsError with the raw errors in the message;
                    // any other code gives TermsError naming the parsed attributes.
                    if(it.any { it.code == 1023 }){
                        return Result.Error(Error.TermsError(Exception(" error: $errors")))
                    }else if(it.any { it.code == 1022 }){
                        return Result.Error(Error.TermsError(Exception(" error: $errors")))
                    }else{
                        return Result.Error(Error.TermsError(Exception("nothing found for errors $customAttributes ")))
                    }
                }?:run {
                    return Result.Error(Error.TermsError(Exception(" error: customAttributes are null ")))
                }
            }

        } catch (e: ApolloNetworkException) {
            return Result.Error(Error.NetworkError(Exception(e)))
        }catch (e: ApolloException) {
            return Result.Error(Error.GeneralError(Exception(e)))
        } catch (e:NullPointerException) {
            return Result.Error(Error.GeneralError(Exception(e)))
        }
    }
}
