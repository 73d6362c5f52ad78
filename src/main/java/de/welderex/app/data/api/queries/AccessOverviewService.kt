/*
 * Fetches a user's access overview over GraphQL and turns it into lists of active and past visits.
 * requestOverview runs the query through the shared ApolloClient and turns GraphQL errors, empty
 * data and thrown exceptions into a Result error. getAccessOverview chains its mapping onto that
 * Result with flatMap. The mapping adds converted visit fragments and reservations to two local
 * lists, splits reservations by date and state, and sorts the past list newest first.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import de.welderex.app.common.DateConverter
import de.welderex.app.data.api.toActiveVisit
import de.welderex.app.data.api.toPastVisit
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.Visit
import de.welderex.app.query.AccessOverviewQuery
import de.welderex.app.query.type.ReservationState

import java.util.Date
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.logInfo
import de.welderex.app.data.common.map

/**
 * Holds no state of its own besides the injected client, so each call starts a fresh query and
 * builds fresh lists.
 */
class AccessOverviewService(private val apolloClient: ApolloClient) {

    suspend fun requestOverview(): Result<Error, AccessOverviewQuery.Data> {
        logInfo(AccessOverviewService::class.java, "getting access overview")
        return try {
            val query = AccessOverviewQuery(
                Input.fromNullable(true),
                Input.fromNullable(false)
            )
            // The call suspends on await until Apollo returns a response or throws, and the catch
            // blocks below handle a throw.
            val response: Response<AccessOverviewQuery.Data> = apolloClient.query(query).toDeferred().await()

            when {
                // GraphQL errors win even when partial data came back, so any error in the
                // response discards the whole result.
                response.hasErrors() -> {
                    logInfo(javaClass, "error: ${response.errors()}")
                    Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
                }
                else -> {
                    val data = response.data()
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Error(Error.GeneralError(Exception("access overview data is empty")))
                    }
                }
            }
        } catch (e: ApolloNetworkException) {
            // This catch must stay ahead of the ApolloException catch, because
            // ApolloNetworkException is a subclass and would otherwise be reported as a general
            // error.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }

    suspend fun getAccessOverview(): Result<Error, AccessOverview> {
        // The mapping block receives the query data, and its Success or Error becomes the overall
        // result.
        return requestOverview().flatMap { data: AccessOverviewQuery.Data ->
            try {
                // Both lists are typed as Visit, so active and past entries from fragments sit in
                // them together with AccessReservation entries.
                val active: MutableList<Visit> = mutableListOf()
                val past: MutableList<Visit> = mutableListOf()

                // At most one active visit fragment is read, and nothing is added when any link in
                // the chain is null.
                data.active()?.fragments()?.activeVisitFragment()?.let { visitQR ->
                    toActiveVisit(visitQR).map { visit ->
                        active.add(visit)
                    }
                }

                // Null list entries and entries without a past visit fragment become null here and
                // are skipped by the let below.
                data.past()?.map {
                    it?.fragments()?.pastVisitFragment()
                }?.forEach { visit ->
                    visit?.let {
                        toPastVisit(visit).map {
                            past.add(
                                it
                            )
                        }
                    }
                }

                // Taken once before the loop, so every reservation is compared against the same
                // instant.
                val dateNow = Date()
                data.reservations()?.map { reservation ->
                    reservation.fragments().accessReservation()
                }?.let { accessReservation ->
                    accessReservation.forEach { reservation ->
                        val id = reservation.id() ?: return@forEach
                        val reservationDate = reservation.date() ?: return@forEach
                        // codeGuest holds startsAt and codeHost holds endsAt, and they are passed
                        // back under those field names below.
                        val codeGuest = reservation.startsAt() ?: return@forEach
                        val codeHost = reservation.endsAt() ?: return@forEach
                        val guestNames = reservation.guests()?.mapNotNull { it.name() } ?: listOf()
                        // guestUrl holds the host QR code, falls back to an empty string and is
                        // passed as hostQrCode.
                        val guestUrl = reservation.hostQrCode() ?: ""
                        // hostUrl holds the guest invitation URL, which is required, and is passed
                        // as guestInvitationUrl.
                        val hostUrl = reservation.guestInvitationUrl() ?: return@forEach
                        val totalCents = reservation.totalCents()
                        val vatPercent = reservation.vatPercent()
                        val title = reservation.title() ?: ""
                        // A missing state becomes the generated unknown value, so such a
                        // reservation is treated as not cancelled.
                        val reservationState = reservation.state() ?: ReservationState.`$UNKNOWN`

                        val reservableRaw = reservation.reservable()?.fragments()?.accessReservable() ?: return@forEach
                        val reservableName = reservableRaw.name() ?: return@forEach
                        // The category is read twice, and a missing category or price skips the
                        // reservation.
                        val pricePerSlotInCents = reservableRaw.reservableCategory()?.pricePerSlotInCents() ?: return@forEach
                        val capacity = reservableRaw.reservableCategory()?.capacity() ?: return@forEach

                        // The space is optional: a missing space yields null coordinates and empty
                        // strings instead of skipping the reservation.
                        val spaceRaw = reservableRaw.space()?.fragments()?.accessSpace()
                        val latitude = spaceRaw?.latitude()
                        val longitude = spaceRaw?.longitude()
                        val spaceId = spaceRaw?.id() ?: ""
                        val spaceName = spaceRaw?.name() ?: ""
                        val providerName = spaceRaw?.provider()?.name() ?: ""

                        val workspace = AccessOverview.AccessWorkspace(id = spaceId, name = spaceName, providerName = providerName, lat = latitude, long = longitude)

                        val reservable = AccessOverview.AccessReservable(
                            name = reservableName,
                            pricePerSlotInCents = pricePerSlotInCents,
                            capacity = capacity,
                            space = workspace
                        )

                        // The date is parsed again from the reservation rather than from
                        // reservationDate, and a date that fails to parse skips the reservation.
                        val parsedDate = DateConverter.parseDate(reservation.date()) ?: return@forEach

                        // Reservations before today or cancelled ones belong to the past list
                        val isReservationPast = DateConverter.isBefore(parsedDate, dateNow) || reservationState == ReservationState.CANCELLED

                        // pastVisit is set to match the list the reservation goes into.
                        if (isReservationPast) {
                            // For example, a reservation that isBefore reports as earlier than
                            // dateNow lands here. So does a cancelled one dated in the future.
                            past.add(
                                AccessOverview.AccessReservation(
                                    id = id,
                                    startsAt = codeGuest,
                                    date = reservationDate,
                                    endsAt = codeHost,
                                    hostQrCode = guestUrl,
                                    guestInvitationUrl = hostUrl,
                                    fromSlot = reservation.fromSlot(),
                                    toSlot = reservation.toSlot(),
                                    reservable = reservable,
                                    vatPercent = vatPercent,
                                    title = title,
                                    totalCents = totalCents,
                                    guests = guestNames,
                                    reservationState = reservationState,
                                    pastVisit = true
                                )
                            )
                        } else {
                            // Only reservations that are not before now and not cancelled reach
                            // the active list, which is never sorted, so it keeps insertion order.
                            active.add(
                                AccessOverview.AccessReservation(
                                    id = id,
                                    startsAt = codeGuest,
                                    date = reservationDate,
                                    endsAt = codeHost,
                                    hostQrCode = guestUrl,
                                    guestInvitationUrl = hostUrl,
                                    fromSlot = reservation.fromSlot(),
                                    toSlot = reservation.toSlot(),
                                    reservable = reservable,
                                    vatPercent = vatPercent,
                                    title = title,
                                    totalCents = totalCents,
                                    guests = guestNames,
                                    reservationState = reservationState,
                                    pastVisit = false
                                )
                            )
                        }
                    }
                }

                // The arguments are swapped, so the order is descending. For example, names
                // parsing to dates 1 and 3 come out as 3, 1. compareValues ranks null lowest, so
                // names that fail to parse end up last.
                val sortedPast = past.sortedWith { o1: Visit, o2: Visit ->
                    compareValues(
                        DateConverter.parseDate(o2.name),
                        DateConverter.parseDate(o1.name)
                    )
                }

                Result.Success(
                    AccessOverview(
                        active = active,
                        past = sortedPast
                    )
                )
            } catch (e: Exception) {
                // Any exception thrown while mapping becomes a GeneralError whose text holds only
                // the message, which reads "mapping error : null" when the exception had none.
                Result.Error(Error.GeneralError(Exception("mapping error : " + e.message)))
            }
        }
    }
}
