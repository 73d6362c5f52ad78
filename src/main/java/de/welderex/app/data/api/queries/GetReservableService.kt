/*
 * Loads one reservable for a given id and date through an Apollo GraphQL query and turns it into a
 * WorkspaceReservable. requestReservable runs the query and turns each failure into a
 * Result.Error. fetchReservable chains onto that result with flatMap and builds the model from the
 * query's fragments. Missing ids or names end the mapping with an error, while most other absent
 * fields fall back to empty lists, empty strings or null.
 */
package de.welderex.app.data.api.queries


import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException

import com.google.gson.Gson

import de.welderex.app.data.api.toTimeTables
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.MetaData
import de.welderex.app.data.models.ReservableSpace
import de.welderex.app.data.models.WorkspaceReservable
import de.welderex.app.query.ReservableQuery
import com.apollographql.apollo.coroutines.toDeferred
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.flatMap
import de.welderex.app.data.common.log
import de.welderex.app.data.common.logInfo
import de.welderex.app.data.common.map

class GetReservableService(val apolloClient: ApolloClient) {
    
    /**
     * A null id returns an error without any network call, and GraphQL errors or null data become
     * a GeneralError.
     */
    suspend fun requestReservable(
        id: String?,
        date: String,
    ): Result<Error, ReservableQuery.Data> {
        if (id == null)
            return Result.Error(Error.GeneralError(Exception("reservable id is null")))
        logInfo(this::class.java, "getting reservable id $id")
        return try {
            val builder = ReservableQuery.Builder()
            builder.id = id
            builder.date = date
            val query = builder.build()
            // toDeferred().await() suspends until Apollo delivers the response or throws.
            val response = apolloClient.query(query).toDeferred().await()
            if (response.hasErrors()) {
                log(this::class.java, "error: ${response.errors()}")
                Result.Error(Error.GeneralError(Exception("error: ${response.errors()}")))
            } else {
                logInfo(this::class.java, "data: ${response.data()}")
                if (response.data() != null)
                    Result.Success(response.data()!!)
                else Result.Error(Error.GeneralError(Exception("data in get getting reservable response is empty")))
            }
        } catch (e: ApolloNetworkException) {
            // The more specific ApolloNetworkException must be caught before ApolloException so
            // that network failures map to NetworkError.
            Result.Error(Error.NetworkError(Exception(e)))
        } catch (e: ApolloException) {
            Result.Error(Error.GeneralError(Exception(e)))
        } catch (e: NullPointerException) {
            Result.Error(Error.GeneralError(Exception(e)))
        }
    }
    
    // Maps the query result to a WorkspaceReservable, failing on missing required fields
    suspend fun fetchReservable(id: String?, date: String): Result<Error, WorkspaceReservable> =
        requestReservable(id, date).flatMap fetch@{ data ->
            val reservable = data.reservable?.fragments?.spaceReservable ?: return@fetch logMissingField("Reservable", "id")
            val vatPercent = reservable.vatPercent
            val spaceData = reservable.space ?: return@fetch logMissingField("Reservable", "spaceReservable data is empty")
            val openingHours =
                spaceData.openingHours?.mapNotNull { it.fragments.spaceHours } ?: emptyList()
            // Only the space id is required; name and spaceRulesUrl fall back to empty strings.
            val space =
                ReservableSpace(
                    id = spaceData.id ?: return@fetch logMissingField("Reservable", "space id not given"),
                    name = spaceData.name ?: "",
                    openingHour = openingHours,
                    spaceRulesUrl = spaceData.spaceRulesUrl ?: "",
                )
            // The reservable's id and name are required, unlike capacity and prices, which stay
            // nullable.
            val reservableId = reservable.id ?: return@fetch logMissingField("WorkspaceReservable", "id")
            val reservableName = reservable.name ?: return@fetch logMissingField("WorkspaceReservable", "name")
            val headerImage =
                reservable.headerImage?.fragments?.spaceImage.toImage()
            val additionalImageFragments =
                reservable.additionalImages?.mapNotNull { it.fragments.spaceImage }
            val additionalImages =
                additionalImageFragments.toImages()
            // Any exception while parsing the metadata JSON leaves metadata null instead of
            // failing the fetch.
            val metaData =
                try {
                    Gson().fromJson(reservable.metadata, MetaData::class.java)
                } catch (e: Exception) {
                    null
                }
            // timetables stays empty if the query has no timetable or toTimeTables returns an
            // error, because map only runs its lambda on success.
            var timetables: List<*> = emptyList<Any>()
            data.timetable?.let { timetable ->
                val timetableFragments = timetable.mapNotNull { it.fragments.timeTableFragment }
                toTimeTables(timetableFragments).map { timetables = it }
            }
            // The cast to List<Nothing> checks no elements, so it does not verify what
            // toTimeTables produced.
            @Suppress("UNCHECKED_CAST")
            Result.Success(
                WorkspaceReservable(
                    id = reservableId,
                    capacity = reservable.reservableCategory?.capacity,
                    headerImage = headerImage,
                    additionalImages = additionalImages,
                    metadata = metaData,
                    pricePerSlotInCents = reservable.reservableCategory?.pricePerSlotInCents,
                    name = reservableName,
                    space = space,
                    vatPercent = vatPercent,
                    priceCapInCents = reservable.reservableCategory?.priceCapInCents,
                    timeTable = timetables as List<Nothing>,
                )
            )
        }
}
