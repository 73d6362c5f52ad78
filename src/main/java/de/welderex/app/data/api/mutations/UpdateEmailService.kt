/*
 * Sends a GraphQL mutation through Apollo that sets a new unconfirmed email for the user and turns
 * the outcome into a Result. updateEmail suspends until the call completes, then sorts the outcome
 * into four cases: GraphQL errors, a missing account fragment, thrown exceptions and success with
 * a UserAccount. updateEmailAccount runs updateEmail and passes its result through flatMap with
 * toEWAccount, so callers can get an EWAccount instead of the raw fragment.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.models.toEWAccount
import de.welderex.app.query.UpdateEmailMutation
import de.welderex.app.query.fragment.UserAccount
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.logInfo

class UpdateEmailService(private val apolloClient: ApolloClient) {

    suspend fun updateEmail(unconfirmedEmail: String): Result<Error, UserAccount> {

        try {
            val apolloCall = apolloClient.mutate(UpdateEmailMutation.Builder().unconfirmedEmail(unconfirmedEmail).build())
            // toDeferred wraps the call into a Deferred that completes with the response
            val response: Response<UpdateEmailMutation.Data> = apolloCall.toDeferred().await()
            // Any error list in the response becomes EmailAlreadyTakenError, whatever the server's
            // messages say, and the data part is ignored in that case.
            if (response.hasErrors()) {
                log(this@UpdateEmailService.javaClass, "error: " + response.errors())
                return Result.Error(Error.EmailAlreadyTakenError(Exception("error: ${response.errors()}")))

            } else {
                // Each safe call yields null if its level is absent, so a missing updateEmail
                // field or fragment ends in the GeneralError branch below.
                val userAccount: UserAccount? = response.data()?.updateEmail()?.fragments()?.userAccount()

                if (userAccount != null){
                    logInfo(this@UpdateEmailService.javaClass, "update email successful")
                    return Result.Success(
                        userAccount
                    )
                }else{
                    return Result.Error(Error.GeneralError(Exception("accepted terms response is empty")))
                }

            }
        }catch (e: ApolloNetworkException){
            return Result.Error(Error.NetworkError(Exception(e)))
        }catch (e: ApolloException){
            return Result.Error(Error.GeneralError(Exception(e)))
        }catch (e: NullPointerException){
            return Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    suspend fun updateEmailAccount(unconfirmedEmail: String): Result<Error, EWAccount> {
        // The conversion to EWAccount is chained with flatMap onto the UserAccount that
        // updateEmail produces.
        return updateEmail(unconfirmedEmail = unconfirmedEmail).flatMap({data -> data.toEWAccount()})
    }

}
