/*
 * Loads the active visit with an Apollo GraphQL query and maps it to an ActiveVisit model. request
 * turns GraphQL errors, an empty payload and thrown Apollo or null-pointer exceptions into
 * Result.Error. A payload that has no visit still comes back as a Success holding null. run then
 * either converts the visit's fragment or returns the fallback, depending on whether that value is
 * null.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.data.api.toActiveVisit
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.activeVisitFallback
import de.welderex.app.query.GetActiveVisitQuery
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.branch
import de.welderex.app.data.common.log
import de.welderex.app.data.common.logInfo

class GetActiveVisitService(
    val apolloClient: ApolloClient
) {
    suspend fun request(): Result<Error, GetActiveVisitQuery.MyVisit?> {
        logInfo(this::class.java, "getting active visit")

        return try {
            val query = GetActiveVisitQuery()

            val deferred = apolloClient.query(query).toDeferred()

            val response = deferred.await()

            when {
                response.hasErrors() -> {
                    log(this::class.java, "error: ${response.errors()}")
                    Result.Error(
                        Error.GeneralError(
                            Exception("error: ${response.errors()}")
                        )
                    )
                }
                else -> {
                    val data = response.data()
                    log(this::class.java, "data: $data")
                    data?.let {
                        // myVisit may be null, and that is passed on as a successful null rather
                        // than an error, so run can tell no visit apart from a failed request.
                        Result.Success(it.myVisit())
                    }
                        ?: Result.Error(
                            Error.GeneralError(
                                Exception("data in get active visit response is empty")
                            )
                        )
                }
            }
        } catch (ne: ApolloNetworkException) {
            // This is caught before its superclass ApolloException, so network failures keep their
            // own error type.
            Result.Error(Error.NetworkError(Exception(ne)))
        } catch (ae: ApolloException) {
            Result.Error(Error.GeneralError(Exception(ae)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    // A missing visit maps to the fallback value instead of an error.
    suspend fun run(): Result<Error, ActiveVisit> = request().branch(
        { it != null },
        {
            // The !! relies on branch calling this lambda only after the non-null check above has
            // passed.
            toActiveVisit(
                it!!.fragments().activeVisitFragment()
            )
        },
        { Result.Success(activeVisitFallback) }
    )
}
