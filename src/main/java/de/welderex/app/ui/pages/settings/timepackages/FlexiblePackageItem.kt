/*
 * Holds one time package's display, price and expiry data as a value that can be put into a
 * Bundle.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, which is what lets the booking dialog arguments carry
 * this object.
 */
@Parcelize
data class FlexiblePackageItem(
        val id: String,
        val name: String?,
        val hexColor: String?,
        val altHexColor: String?,
        val imageUrl: String?,
        val minutes: Int?,
        val totalCents: Int?,
        val vatPercent: Int?,
        val isActive: Boolean = true,
        val expiredInfo: String? = null,
        val expiresAfterDays: Int? = null,
        val remainingMinutes: Int? = null,
        val updatedAt: Pair<String, String>? = null,
        val flexiblePackageId: String? = null,
        val isUserPackage: Boolean = false,
) : Parcelable
