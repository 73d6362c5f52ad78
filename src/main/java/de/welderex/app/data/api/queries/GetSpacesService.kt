/*
 * Loads the list of all spaces through Apollo and converts them into Workspace models, reporting
 * failures as Result errors instead of throwing. getSpaces runs SpacesQuery and returns the raw
 * data, or an Error for GraphQL errors, absent data or caught exceptions. run chains on it and
 * converts each space's spaceFragment with toWorkspace, stopping at the first conversion that
 * fails.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.Workspace
import de.welderex.app.query.SpacesQuery
import de.welderex.app.data.common.logDebug

class GetSpacesService(private val apolloClient: ApolloClient) {

    suspend fun getSpaces(): Result<Error, SpacesQuery.Data> {
        return try {
            logDebug(GetSpacesService::class.java, "getting spaces")

            val getSpacesQuery = SpacesQuery.builder()
                .build()

            val response = apolloClient.query(getSpacesQuery)
                .toDeferred()
                .await()
            when {
                // A response that has errors counts as a failure even if it also carries data.
                response.hasErrors() -> {
                    logDebug(this.javaClass, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    logDebug(this.javaClass, "data: ${response.data()}")
                    when (val data = response.data()) {
                        null -> Result.Error(Error.GeneralError(Exception("data in get spaces response is empty")))
                        else -> Result.Success(data)
                    }
                }
            }
        } catch (e: ApolloNetworkException) {
            // This catch must stay before the ApolloException catch, since ApolloNetworkException
            // is a subclass of it.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    suspend fun run(): Result<Error, List<Workspace>> =
            getSpaces()
                    .flatMap { data ->
                        data.spaces()?.let {
                            // A null spaces field gives the error below, while an empty list gives
                            // Success with an empty list.
                            val list = mutableListOf<Workspace>()
                            for(space in it) {
                                val result = space.fragments().spaceFragment().toWorkspace()
                                // The first failing conversion returns from the flatMap lambda.
                                // With three spaces where the second fails, the result is that
                                // second error, and the third is never converted.
                                when (result) {
                                    is Result.Error -> return@flatMap result
                                    is Result.Success -> list.add(result.successValue)
                                }
                            }
                            Result.Success(list)
                        } ?: Result.Error(Error.GeneralError(Exception("spaces is empty in response of GetSpaces")))
                    }

}
