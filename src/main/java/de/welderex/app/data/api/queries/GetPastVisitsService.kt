/*
 * Fetches the user's past visits with a GraphQL query and converts them into PastVisit models.
 * fetchPastVisits returns the raw query items or an error Result. loadPastVisits chains onto it
 * with flatMap and converts each item with toPastVisit, so a failed fetch is never converted.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.api.toPastVisit
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.PastVisit
import de.welderex.app.query.GetPastVisitsQuery
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logInfo

class GetPastVisitsService(val apolloClient: ApolloClient) {

    suspend fun fetchPastVisits(): Result<Error, List<GetPastVisitsQuery.MyPastVisit>> {
        logInfo(GetPastVisitsService::class.java, "getting past visits")

        return try {
            val response = apolloClient.query(GetPastVisitsQuery()).toDeferred().await()

            // Response-level GraphQL errors take priority and discard any partial data.
            if (response.hasErrors()) {
                logDebug(GetPastVisitsService::class.java, "error: ${response.errors()}")
                Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
            } else {
                val data = response.data()
                logDebug(GetPastVisitsService::class.java, "data: $data")

                // Null data and a null myPastVisits list get separate messages so the log shows
                // which level was missing. An empty list is a Success.
                when {
                    data == null -> Result.Error(Error.GeneralError(Exception("data in get past visits response is empty")))
                    else -> {
                        val myPastVisits = data.myPastVisits()
                        if (myPastVisits != null) Result.Success(myPastVisits)
                        else Result.Error(Error.GeneralError(Exception("myPastVisits in get past visits response is empty")))
                    }
                }
            }
        } catch (e: ApolloNetworkException) {
            // The network case has to be caught before ApolloException, its superclass, to keep
            // NetworkError distinct.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            // A NullPointerException raised while reading the response is reported as a
            // GeneralError, like other non-network failures.
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    /**
     * The conversion is all-or-nothing: callers get either every visit converted or a single
     * error.
     */
    suspend fun loadPastVisits(): Result<Error, List<PastVisit>> =
        fetchPastVisits().flatMap {
            // Visits are added in the order the query returned them.
            val pastVisits = ArrayList<PastVisit>()

            for (pastVisit in it) {
                val pastVisitResult = toPastVisit(pastVisit.fragments().pastVisitFragment())

                when (pastVisitResult) {
                    // the first failed conversion ends the whole mapping
                    is Result.Error -> return@flatMap pastVisitResult
                    is Result.Success -> pastVisits.add(pastVisitResult.successValue)
                }
            }

            // This line is reached only when every item converted. For example, an empty query
            // list yields Success with an empty list, and three visits that all convert yield a
            // list of three.
            Result.Success(pastVisits)
        }


}
