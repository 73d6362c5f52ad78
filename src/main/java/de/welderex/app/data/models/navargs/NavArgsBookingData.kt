/*
 * Parcelable booking argument: reservable, date and slot range, with preformatted summary and
 * price strings and a nullable VAT percent.
 */
package de.welderex.app.data.models.navargs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavArgsBookingData(
    val date: String,
    val fromSlot: Int,
    val reservableId: String,
    val toSlot: Int,
    val spaceName: String,
    val reservableName: String,
    val formattedBookingData: String,
    val totalPrice: String,
    val vatPercent: Int?,
    val spaceRulesUrl: String
) : Parcelable
