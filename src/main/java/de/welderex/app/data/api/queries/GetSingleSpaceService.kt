/*
 * Fetches one space by id through Apollo and turns every outcome into a Result instead of
 * throwing. getSingleSpace runs SingleSpaceQuery and maps GraphQL errors, missing data, a missing
 * space and caught exceptions to Error values. getWorkspace builds on it by narrowing the space to
 * its spaceFragment and converting that with toWorkspace.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.map
import de.welderex.app.data.models.Workspace
import de.welderex.app.query.SingleSpaceQuery
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logInfo

class GetSingleSpaceService(private val apolloClient: ApolloClient) {

    suspend fun getSingleSpace(spaceId: String): Result<Error, SingleSpaceQuery.Space> {
        return try {

            logDebug(GetSingleSpaceService::class.java, "getting spaces")

            val getSpacesQuery = SingleSpaceQuery.builder()
                .id(spaceId)
                .build()

            // Suspends the coroutine until the Apollo call completes; a failed call throws here
            // and lands in the catch clauses below.
            val response = apolloClient.query(getSpacesQuery).toDeferred().await()
            when {
                // Errors are checked before data, so a response that carries both partial data and
                // errors is still reported as a failure.
                response.hasErrors() -> {
                    logInfo(this.javaClass, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    val data = response.data()
                    logInfo(this.javaClass, "data: $data")
                    when (data) {
                        null -> Result.Error(Error.GeneralError(Exception("data in get spaces response is empty")))
                        else -> when (val space = data.space()) {
                            null -> Result.Error(Error.GeneralError(Exception("space in get spaces response is empty")))
                            else -> Result.Success(space)
                        }
                    }
                }
            }
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so this catch must come
            // first or network failures would be reported as general errors.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    /**
     * An Error from the query is passed through, and only a found space reaches toWorkspace, whose
     * own Result becomes the outcome.
     */
    suspend fun getWorkspace(spaceId: String): Result<Error, Workspace> = getSingleSpace(spaceId)
        .map { it.fragments().spaceFragment() }
        .flatMap { it.toWorkspace() }

}
