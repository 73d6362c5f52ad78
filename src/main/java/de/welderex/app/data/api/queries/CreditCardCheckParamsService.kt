/*
 * Fetches credit-card check parameters with an Apollo GraphQL query and turns them into a
 * CreditCardParams model. request makes the call and turns GraphQL errors, an empty payload and
 * thrown Apollo or null-pointer exceptions into Result.Error values, so it does not throw for
 * these cases. run passes request's result through flatMap and checks the nested fragment and then
 * each of its nine fields in turn, stopping at the first one that is null.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.CreditCardParams
import de.welderex.app.query.CreditCardCheckParamsQuery
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.logDebug

class CreditCardCheckParamsService(
    val apolloClient: ApolloClient
) {
    /**
     * Errors are checked before data, so a response that carries both partial data and errors
     * still counts as a failure.
     */
    suspend fun request(): Result<Error, CreditCardCheckParamsQuery.Data> {
        logDebug(this::class.java, "getting credit card params")
        return try {
            val query = CreditCardCheckParamsQuery()

            val deferred = apolloClient.query(query).toDeferred()

            // await suspends the coroutine until Apollo delivers the response or throws, and the
            // exceptions it throws land in the catch clauses below.
            val response = deferred.await()

            when {
                response.hasErrors() -> {
                    Result.Error(
                        Error.GeneralError(
                            Exception("error: ${response.errors()}")
                        )
                    )
                }
                else -> {
                    val data = response.data()
                    logDebug(this::class.java, "data: $data")
                    // A payload that is null but comes with no errors becomes a GeneralError, not
                    // a Success holding null.
                    data?.let {
                        Result.Success(it)
                    }
                        ?: Result.Error(
                            Error.GeneralError(
                                Exception("data in credit card check params response is empty")
                            )
                        )
                }
            }
        } catch (ne: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so it must be caught first
            // to come back as a NetworkError instead of a GeneralError.
            Result.Error(Error.NetworkError(Exception(ne)))
        } catch (ae: ApolloException) {
            Result.Error(Error.GeneralError(Exception(ae)))
        } catch (e: NullPointerException) {
            // A NullPointerException raised anywhere in the try block is also wrapped as a
            // GeneralError.
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    // Every missing field yields an error result naming that field.
    suspend fun run(): Result<Error, CreditCardParams> =
        request().flatMap { data ->
            val fragment = data.creditCardCheckParams()?.fragments()?.creditCardCheckParamsFragment()
                ?: return@flatMap logMissingField("CreditCardCheck", "fragment")
            // Fields are checked in this order, so when several are missing, for example both aid
            // and hash, only aid is named.
            val aid = fragment.aid() ?: return@flatMap logMissingField("CreditCardCheck", "aid")
            val encoding = fragment.encoding() ?: return@flatMap logMissingField("CreditCardCheck", "encoding")
            val hash = fragment.hash() ?: return@flatMap logMissingField("CreditCardCheck", "hash")
            val mid = fragment.mid() ?: return@flatMap logMissingField("CreditCardCheck", "mid")
            val mode = fragment.mode() ?: return@flatMap logMissingField("CreditCardCheck", "mode")
            val portalid = fragment.portalid() ?: return@flatMap logMissingField("CreditCardCheck", "portalid")
            val request = fragment.request() ?: return@flatMap logMissingField("CreditCardCheck", "request")
            val responsetype = fragment.responsetype()
                ?: return@flatMap logMissingField("CreditCardCheck", "responsetype")
            val storecarddata = fragment.storecarddata()
                ?: return@flatMap logMissingField("CreditCardCheck", "storecarddata")
            // The arguments are positional, so their order must match the CreditCardParams
            // constructor.
            Result.Success(
                CreditCardParams(
                    aid,
                    encoding,
                    hash,
                    mid,
                    mode,
                    portalid,
                    request,
                    responsetype,
                    storecarddata
                )
            )
        }
}
