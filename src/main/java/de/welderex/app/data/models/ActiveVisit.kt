/*
 * Models the visit behind the access pass and derives display values from its raw strings: the
 * name from the workspace, the access location, the minutes left to check in from the expiry time,
 * and the check-in text. emptyActiveVisit, with an empty QR code and no data, stands for no visit,
 * and the two other top-level names refer to that same instance.
 */
package de.welderex.app.data.models

import de.welderex.app.common.DateConverter
import java.util.Date

/**
 * The visit the user's access pass is for. Its QR code names the visit, so it is also the id.
 * showsCosts is what the access list hands on as "show costs", so it is false for a running visit.
 */
data class ActiveVisit(
    val qrCode: String,
    val checkedIn: String?,
    val checkInExpiresAt: String?,
    val workspace: AccessOverview.AccessWorkspace?,
    val personCount: Int? = null,
    override val productType: ProductType = ProductType.DESK
) : Visit {

    override val id: String
        get() = qrCode

    /**
     * The name is an empty string when there is no workspace, as in emptyActiveVisit.
     */
    override val name: String
        get() = workspace?.name ?: ""

    override val showsCosts: Boolean
        get() = false

    val checkedInAt: String?
        get() = checkedIn

    /**
     * Where the pass is used: the provider's name and the space's coordinates. The visit's query
     * brings no entrance address, so passentrance is null.
     */
    val access: Access?
        get() = workspace?.let { Access(it.providerName, it.lat, it.long, null) }

    /**
     * Recomputed from the clock on every read. Once the expiry has passed it turns negative; for
     * example, it is -1 ninety seconds after expiry, because the division truncates toward zero.
     */
    val remainingTime: Long?
        get() = minutesLeft

    /**
     * Whole minutes left to check in, e.g. 4 when 4.5 minutes remain; null without an expiry.
     */
    val minutesLeft: Long?
        get() = DateConverter.toDate(checkInExpiresAt)?.let { (it.time - Date().time) / 60_000 }

    /**
     * The since text filled with the check-in time, then the hour text; null before check-in.
     */
    fun formatCheckedInSince(since: String, hour: String): String? =
        checkedIn?.let { String.format(since, DateConverter.date(DateConverter.toDate(it))) + " " + hour }

    data class Access(val name: String, val latitude: Double?, val longitude: Double?, val passentrance: String?)
}

/**
 * No visit: what the cache holds before the first load and after a check-out or log-out.
 */
val emptyActiveVisit = ActiveVisit("", null, null, null)

val EMPTY_ACTIVE_VISIT = emptyActiveVisit

val activeVisitFallback = emptyActiveVisit
