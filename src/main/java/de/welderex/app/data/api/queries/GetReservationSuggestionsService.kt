/*
 * Runs the reservation suggestions GraphQL query for one space and turns the reply into a
 * ReservationSuggestions model. fetchSuggestions turns the optional meeting-room filter into query
 * inputs: the date is formatted, and the start and end times become slot numbers. It awaits the
 * Apollo call and folds GraphQL errors, missing data and caught exceptions into Result.Error.
 * getSuggestions chains onto that result with flatMap, needs the suggestions object and its date,
 * and converts matches and alternatives with toReservationSuggestion, dropping any that fail.
 */
package de.welderex.app.data.api.queries

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.models.ReservationSuggestions
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.query.ReservationSuggestionsQuery
import de.welderex.app.query.type.TimeslotRangeInput
import de.welderex.app.data.api.missingFieldError
import de.welderex.app.data.common.logDebug
import de.welderex.app.data.common.logError

/**
 * Keeps no state between calls besides the injected client.
 */
class GetReservationSuggestionsService(private val apolloClient: ApolloClient) {

    /**
     * A null filter sends only the space id; each filter field is also applied independently when
     * the filter is present.
     */
    suspend fun fetchSuggestions(
        spaceId: String,
        filter: UserFilterSettings.MeetingRoomFilter?,
        minutePerSlot: Int?
    ): Result<Error, ReservationSuggestionsQuery.Data> {

        val timeStamp = filter?.date?.let { DateConverter.formatDate(it) }
        val fromSlot = filter?.startTime?.let {
            // A null minutePerSlot falls back to 30 minutes, the same default getSuggestions
            // stores in the model, so slot numbers and slot length agree.
            DateConverter.timeToSlot(it, true,  minutePerSlot ?: 30)
        }
        val toSlot = filter?.endTime?.let {
            DateConverter.timeToSlot(it, false,  minutePerSlot ?: 30)
        }

        // A range is sent only when both ends exist; a start time without an end time yields a
        // fromSlot, but no range filter is applied.
        val fromTo = if(fromSlot != null && toSlot != null) {
            TimeslotRangeInput.builder()
                .fromSlot(fromSlot)
                .toSlot(toSlot)
                .build()
        } else null

        logDebug(this::class.java,
            "getting suggestions for space id $spaceId with filter: Date: $timeStamp " +
                    "\nfromSlot: $fromSlot " +
                    "\ntoSlot: $toSlot " +
                    "\ntimeslot: $fromTo")

        // ApolloNetworkException is a subclass of ApolloException, so its catch must stay first or
        // network failures would be reported as general errors.
        return try {
            val response = apolloClient.query(
                ReservationSuggestionsQuery.builder()
                    .spaceId(spaceId)
                    .apply {
                        // Inputs are set only for known values; unset ones are left out of the
                        // query variables rather than sent as null.
                        if(timeStamp != null) {
                            date(Input.fromNullable(timeStamp))
                        }
                        filter?.minCapacity?.let {personCount ->
                            minCapacity(Input.fromNullable(personCount))
                        }
                        if(fromTo !=null) {
                            slotRange(Input.fromNullable(fromTo))
                        }

                    }
                    .build()
            ).toDeferred().await()

            // GraphQL errors win even if partial data came back; that data is discarded.
            if (response.hasErrors()) {
                // handle app error
                logError(this::class.java, "error: ${response.errors()}")
                Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))

            } else {
                val data = response.data()
                // A reply with neither errors nor data still becomes a GeneralError, never a
                // Success holding null.
                if (data == null) {
                    Result.Error(Error.GeneralError(Exception("data in get getting reservation suggestions response is empty")))
                } else {
                    Result.Success(data)
                }
            }

        } catch (e: ApolloNetworkException) {
            // handle network error
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            // Any other Apollo failure not caught above is wrapped as a general error.
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            // A NullPointerException thrown anywhere inside the try is returned as an error
            // instead of propagating.
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    suspend fun getSuggestions(
        spaceId: String,
        meetingRoomFilter: UserFilterSettings.MeetingRoomFilter?,
        minutePerSlot: Int?
    ): Result<Error, ReservationSuggestions> {
        // The mapping runs only on success; fetch errors pass through unchanged.
        return fetchSuggestions(spaceId, meetingRoomFilter, minutePerSlot).flatMap { data ->
            val suggestions = data.reservationSuggestions() ?: return@flatMap missingFieldError("reservationSuggestions", "reservaton")
            val date = suggestions.date() ?: return@flatMap missingFieldError("reservationSuggestions", "date")

            val availableSuggestions = arrayListOf<ReservationSuggestions.ReservationSuggestion>()

            // Null entries, entries without the fragment and entries that toReservationSuggestion
            // rejects are skipped silently; three matches with one lacking a reservable give two
            // suggestions.
            suggestions.matches()?.forEach {
                val suggestion = it?.fragments()?.reservationSuggestion()?.let { fragment ->
                    fragment.toReservationSuggestion()
                }
                if (suggestion != null) {
                    availableSuggestions.add(suggestion)
                }
            }

            val alternativeSuggestions = arrayListOf<ReservationSuggestions.ReservationSuggestion>()
            // Alternatives are filtered by the same rule as matches.
            suggestions.alternatives()?.forEach {
                val suggestion = it?.fragments()?.reservationSuggestion()?.let { fragment ->
                    fragment.toReservationSuggestion()
                }
                if (suggestion != null) {
                    alternativeSuggestions.add(suggestion)
                }
            }

            // Alternatives are passed before matches, together with the slot length using the same
            // 30-minute default as the query.
            Result.Success(
                ReservationSuggestions(
                date,
                alternativeSuggestions,
                availableSuggestions,
                minutePerSlot ?: 30)
            )
        }
    }
}
