package de.welderex.app.data.api

import de.welderex.app.common.DateConverter
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.models.ActiveVisit
import de.welderex.app.data.models.PastVisit
import de.welderex.app.data.models.Profile
import de.welderex.app.data.models.TimeTable
import de.welderex.app.query.fragment.AccessSpace
import de.welderex.app.query.fragment.ActiveVisitFragment
import de.welderex.app.query.fragment.PastVisitFragment
import de.welderex.app.query.fragment.TimeTableFragment
import de.welderex.app.query.fragment.UserProfile

private fun missing(type: String, field: String): Result<Error, Nothing> =
    Result.Error(Error.GeneralError(Exception("$type.$field missing")))

private fun AccessSpace.toAccessWorkspace() =
    AccessOverview.AccessWorkspace(id ?: "", name ?: "", provider?.name ?: "", latitude, longitude)

/**
 * A visit needs its QR code, the pass shows it; the space is optional.
 */
fun toActiveVisit(fragment: ActiveVisitFragment): Result<Error, ActiveVisit> {
    val qrCode = fragment.qrCode ?: return missing("ActiveVisit", "qrCode")
    return Result.Success(
        ActiveVisit(
            qrCode = qrCode,
            checkedIn = fragment.checkedInAt,
            checkInExpiresAt = fragment.checkInExpiresAt,
            workspace = fragment.space?.fragments?.accessSpace?.toAccessWorkspace()
        )
    )
}

/**
 * A past visit needs its id and space. Minutes deducted from a voucher wallet count as free
 * minutes, those deducted from a minute-package wallet as bundle minutes; missing numbers are 0.
 */
fun toPastVisit(fragment: PastVisitFragment): Result<Error, PastVisit> {
    val id = fragment.id ?: return missing("PastVisit", "id")
    val space = fragment.space?.fragments?.accessSpace ?: return missing("PastVisit", "space")
    val deductions = fragment.minuteWalletTransactions.orEmpty().filter { it?.deduction == true }
    val wallets = deductions.map { (it.minutes ?: 0) to it.minuteWallet?.fragments?.minuteWallet }
    return Result.Success(
        PastVisit(
            id = id,
            workspace = space.toAccessWorkspace(),
            checkInTime = DateConverter.fromIso8601(fragment.checkedInAt),
            checkOutTime = DateConverter.fromIso8601(fragment.checkedOutAt),
            invoicedMinutes = fragment.invoicedMinutes ?: 0,
            totalCents = fragment.totalCents,
            vatPercent = fragment.vatPercent ?: 0,
            prepTimeInMinutes = fragment.prepTimeInMinutes ?: 0,
            discountedMinutes = fragment.discountedMinutes ?: 0,
            freeMinutes = Pair(
                wallets.filter { it.second?.voucherCode != null }.sumOf { it.first },
                wallets.filter { it.second?.flexibleTimePackage != null }.sumOf { it.first }
            ),
            basePriceCents = fragment.basePriceCents ?: 0
        )
    )
}

/**
 * Every slot needs its number and readable start and end; one bad slot fails the table.
 */
fun toTimeTables(fragments: List<TimeTableFragment>): Result<Error, List<TimeTable>> =
    Result.Success(fragments.map {
        TimeTable(
            startAt = DateConverter.fromIso8601(it.startsAt) ?: return missing("Timeslot", "startsAt"),
            endsAt = DateConverter.fromIso8601(it.endsAt) ?: return missing("Timeslot", "endsAt"),
            slot = it.slot ?: return missing("Timeslot", "slot"),
            reservationType = it.reservation,
            isSelected = false,
            showActionIcon = false
        )
    })

/**
 * A profile from the server is synchronized; first and last name are required, the address parts
 * default to "". optionalInformation is the company addition.
 */
fun toProfile(fragment: UserProfile): Result<Error, Profile> {
    val name = fragment.firstName ?: return missing("Profile", "firstName")
    val surname = fragment.lastName ?: return missing("Profile", "lastName")
    return Result.Success(
        Profile(
            company = fragment.company,
            companyAdd = fragment.optionalInformation,
            name = name,
            surname = surname,
            street = fragment.address ?: "",
            zip = fragment.zip ?: "",
            city = fragment.city ?: "",
            country = fragment.country ?: "",
            synchronized = true
        )
    )
}
