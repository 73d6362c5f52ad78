/*
 * Bundles a space's name, ID, preformatted euro prices, VAT, rules link and optional image,
 * coordinates and provider into a Parcelable navigation argument.
 */
package de.welderex.app.data.models.navargs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NavArgSpaceData(
    val name: String,
    val spaceId: String,
    val minuteSeatPricePerMinuteEur: String,
    val minuteSeatPricePerHourEur: String,
    val headerImageUrl: String?,
    val vatPercent: Int,
    val spaceRulesUrl: String,
    val reservablesAvailable: Boolean,
    val lat: Double?,
    val long: Double?,
    val providerName: String?,
    val isPartner: Boolean
) : Parcelable
