/*
 * Parcelable navigation argument naming a reservable, with optional date and slot range.
 */
package de.welderex.app.data.models.navargs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class NavArgSuggestionData(
    val date: String?,
    val reservableId: String,
    val fromSlot: Int?,
    val toSlot: Int?
) : Parcelable
