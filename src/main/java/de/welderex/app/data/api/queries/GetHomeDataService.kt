/*
 * Loads home screen data, meaning workspaces and promotions, through an Apollo GraphQL client and
 * returns it as a Result of Error or data. fetchHomeData sends the device's default language with
 * the query. It maps GraphQL errors, null data and caught exceptions to Error variants.
 * loadHomeData builds on that fetch through flatMap and converts the raw spaces and promotions
 * into a HomeData.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.Workspace
import de.welderex.app.query.HomeDataQuery
import java.util.Locale
import de.welderex.app.data.common.logInfo
import de.welderex.app.data.common.onSuccess

class GetHomeDataService(
    private val apolloClient: ApolloClient
) {
    suspend fun fetchHomeData(): Result<Error, HomeDataQuery.Data> {
        logInfo(
            GetHomeDataService::class.java,
            "getting home data"
        )
        // The network exception is caught before its parent ApolloException so that it is reported
        // as a NetworkError instead of a GeneralError.
        return try {
            apolloClient
                .query(
                    HomeDataQuery.builder()
                        .localeInput(
                            Input.optional(
                                Locale.getDefault().language
                            )
                        )
                        .build()
                )
                .toDeferred()
                .await()
                .run {
                    if (hasErrors()) {
                        // Errors are logged at info level here and become a GeneralError even if
                        // data is also present.
                        logInfo(this@GetHomeDataService.javaClass, "error: ${errors()}")
                        Result.Error(
                            Error.GeneralError(
                                Exception(
                                    "error: ${errors()}"
                                )
                            )
                        )
                    } else {
                        logInfo(
                            this@GetHomeDataService.javaClass,
                            "data: ${data()}"
                        )
                        data()?.let { Result.Success(it) }
                            ?: Result.Error(Error.GeneralError(Exception("data in get home data response is empty")))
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

    suspend fun loadHomeData(): Result<Error, HomeData> {
        return fetchHomeData().flatMap {
            // Any exception thrown while converting the fetched data becomes a GeneralError result
            // instead of propagating out of flatMap.
            try {
                val workspaces = arrayListOf<Workspace>()
                // Each space is converted with toWorkspace, and a workspace is added only inside
                // the onSuccess callback. A null spaces list leaves the workspace list empty.
                it.spaces()?.forEach { space ->
                    space.fragments().spaceFragment().toWorkspace().onSuccess { workspace ->
                        workspaces.add(workspace)
                    }
                }
                // Null promotions are skipped, and a null list becomes an empty one.
                val promotions = it.promotions()?.mapNotNull { promotion -> promotion?.fragments() }
                    ?: listOf()
                Result.Success(HomeData(workspaces, promotions))
            } catch (e: Exception) {
                Result.Error(Error.GeneralError(Exception(e)))
            }
        }
    }
}
