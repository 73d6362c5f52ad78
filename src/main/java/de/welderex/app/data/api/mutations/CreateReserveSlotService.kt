/*
 * Reserves a meeting-room slot range through a GraphQL mutation sent network-only, and maps the
 * outcome to a Result. request builds the mutation from the booking arguments and awaits the
 * reply. On errors it parses each error's custom attributes with Gson to tell an unavailable slot
 * range (code 1014) from any other booking failure. run calls request and reduces a successful
 * reservation to its meetingRoomReservation fragment.
 */
package de.welderex.app.data.api.mutations

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.google.gson.Gson
import de.welderex.app.data.api.ErrorCustomAttributes
import de.welderex.app.data.api.responseFetcher
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.map
import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.query.ReserveSlotMutation
import de.welderex.app.query.fragment.MeetingRoomReservation
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logError

class CreateReserveSlotService(private val apolloClient: ApolloClient, private val gson: Gson) {

    suspend fun request(
        bookingInfo: NavArgsBookingData,
        meetingTitle: String?
    ): Result<Error, ReserveSlotMutation.CreateReservation> {
        // The constructor arguments are positional: date, reservableId, fromSlot, toSlot, then the
        // optional meeting title.
        val mutation =
            ReserveSlotMutation(
                bookingInfo.date,
                bookingInfo.reservableId,
                bookingInfo.fromSlot,
                bookingInfo.toSlot,
                Input.optional(meetingTitle)
            )

        try {
            val response = apolloClient.mutate(mutation).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY).toDeferred().await()

            if (response.hasErrors()) {
                // If parsing any single error's attributes throws, the whole list becomes null and
                // the result falls through to BookingError.
                val customAttributes = try {
                    response.errors().map {
                        gson.fromJson(
                            it.customAttributes().toString(),
                            ErrorCustomAttributes::class.java
                        )
                    }
                } catch (e: Exception) {
                    null
                }
                logError(this.javaClass, "error: custom attributes $customAttributes")

                // error code 1014 marks an unavailable slot range
                customAttributes?.firstOrNull { it.code == 1014 }?.let {
                    // This return leaves request itself, so only the first matching error decides,
                    // and BookingError is skipped.
                    return Result.Error(Error.SlotRangeUnavailableError(java.lang.Exception(" error: ${response.errors()}")))
                }

                // otherwise return a booking error
                return Result.Error(Error.BookingError(Exception(" error: ${response.errors()}")))
            } else {
                // A reply with neither errors nor data is reported as a GeneralError.
                val data = response.data() as ReserveSlotMutation.Data?
                logDebug(javaClass, "data: " + data)

                return if (data == null) {
                    Result.Error(Error.GeneralError(java.lang.Exception("data in response is empty")))
                } else {
                    // The elvis return leaves request before Success is built, so Success never
                    // holds a null reservation.
                    Result.Success(
                        data.createReservation()
                            ?: return Result.Error(
                                Error.GeneralError(
                                    java.lang.Exception("createReservation in create reservation response is empty")
                                )
                            )
                    )
                }
            }
        } catch (e: ApolloNetworkException) {
            // Network failures are caught before the broader ApolloException because they are its
            // subclass.
            return Result.Error(Error.NetworkError(java.lang.Exception(e)))
        } catch (e: ApolloException) {
            return Result.Error(Error.GeneralError(java.lang.Exception(e)))
        } catch (e: NullPointerException) {
            return Result.Error(Error.GeneralError(java.lang.Exception(e)))
        }
    }

    suspend fun run(
        bookingInfo: NavArgsBookingData,
        meetingTitle: String?
    ): Result<Error, MeetingRoomReservation?> {
        // The fragment extraction runs through map from data.common, so an Error from request is
        // passed through as it is.
        return request(bookingInfo, meetingTitle).map {
            it.fragments().meetingRoomReservation()
        }
    }
}
