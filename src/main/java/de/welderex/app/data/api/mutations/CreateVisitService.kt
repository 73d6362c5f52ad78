package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.gson.Gson
import de.welderex.app.data.api.ErrorCustomAttributes
import de.welderex.app.data.api.toActiveVisit
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.query.CreateVisitMutation
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.trace
import de.welderex.app.data.common.logInfo
import de.welderex.app.data.common.map

/**
 * Service for Creating a Visit for a Space and optionally attach a riskSessionCorrelationIdentifier
 * */
class CreateVisitService(private val apolloClient: ApolloClient, private val gson: Gson) {

    /**
     * Attempts to create a visit for a space
     *
     * @param spaceId identifier of a space
     *
     * @param riskSessionCorrelationIdentifier optional risk session correlation identifier that is
     * sent along with the mutation
     *
     * @return Success : [CreateVisitMutation.CreateVisit] of the created visit
     *
     * Error: [Error] error that occurred during the mutation on the API (Network,
     * Booking etc..)
     *
     * */
    suspend fun createVisit(
        spaceId: String,
        riskSessionCorrelationIdentifier: String?
    ): Result<Error, CreateVisitMutation.CreateVisit> {
        // The mutation is built before the try, so anything thrown while building it propagates
        // instead of becoming a Result.Error.
        val mutation = CreateVisitMutation(spaceId, Input.optional(riskSessionCorrelationIdentifier))
        logInfo(CreateVisitService::class.java, "create visit")
        try {
            val call = apolloClient.mutate(mutation)
            val response = call.toDeferred().await()
            // GraphQL errors are checked before data, so a response carrying both errors and data
            // is treated as a failure.
            return if (!response.hasErrors()) {
                val data = response.data()
                log(javaClass, "data: $data")
                if (data != null) {
                    // A response with data but no createVisit field is reported as a GeneralError,
                    // not as a booking failure.
                    val createVisit: CreateVisitMutation.CreateVisit =
                        data.createVisit ?: return Result.Error(
                            Error.GeneralError(
                                Exception(
                                    "CreateVisit in create visit response is empty"
                                )
                            )
                        )
                    Result.Success(createVisit)
                } else {
                    Result.Error(Error.GeneralError(Exception("data in get past visits response is empty")))
                }

            } else {
                // Stays null if any error's custom attributes fail to parse; the whole response
                // then falls through to BookingError without the capacity check.
                var errorAttributes: List<ErrorCustomAttributes>? = null
                try {
                    errorAttributes = response.errors().map { error ->
                        gson.fromJson(
                            error.customAttributes().toString(),
                            ErrorCustomAttributes::class.java
                        )
                    }
                } catch (exception: Exception) {
                    // custom Attributes can't be parsed, so consider it as backend booking error
                }

                trace(javaClass, "error: custom attributes $errorAttributes")

                // Any error with code 1002 takes precedence and yields SpaceCapacityReachedError,
                // whatever the other errors say.
                errorAttributes?.firstOrNull{ it.code  == 1002}?.let {
                    return Result.Error(
                        Error.SpaceCapacityReachedError(Exception(" error: ${response.errors()}"))
                    )
                }
                Result.Error(
                    Error.BookingError(Exception("error: ${response.errors()}"))
                )
            }
        } catch (apolloNetworkException: ApolloNetworkException) {
            // ApolloNetworkException is a subclass of ApolloException, so this clause must stay
            // first or network failures would be reported as GeneralError.
            return Result.Error(Error.NetworkError(Exception(apolloNetworkException)))
        } catch (apolloException: ApolloException) {
            return Result.Error(Error.GeneralError(Exception(apolloException)))
        } catch (nullPointerException: NullPointerException) {
            // A NullPointerException raised while reading the response is reported as GeneralError
            // rather than reaching the caller.
            return Result.Error(Error.GeneralError(Exception(nullPointerException)))
        }
    }

    /**
     * Attempts to create a visit for a space and returns the data in form of [ActiveVisit]
     *
     * @param spaceId identifier of a space
     *
     * @param riskSessionCorrelationIdentifier optional risk session correlation identifier that is
     * sent along with the mutation
     *
     * @return Success : [ActiveVisit] of the created visit
     *
     * Error: [Error] error that occurred during the mutation on the API (Network,
     * Booking etc..)
     *
     * */
    suspend fun createActiveVisit(
        spaceId: String,
        riskSessionCorrelationIdentifier: String?
    ): Result<Error, ActiveVisit> {
        return this.createVisit(spaceId, riskSessionCorrelationIdentifier).map {
            it.fragments.activeVisitFragment
        }.flatMap {
            toActiveVisit(it)
        }
    }
}
