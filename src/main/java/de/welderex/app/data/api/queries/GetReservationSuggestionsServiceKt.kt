/*
 * Extension functions that convert Apollo-generated fragments into app models. toWorkspace and
 * toWorkspaceReservable return an error Result when a required field is missing, while other
 * fields fall back to defaults or null. toReservationSuggestion reuses toWorkspaceReservable and
 * collapses its failure to null, so callers can simply filter. Metadata JSON strings are parsed
 * with Gson, and any parse failure becomes null instead of an error.
 */
package de.welderex.app.data.api.queries

import com.google.gson.Gson
import de.welderex.app.data.api.logMissingField
import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.data.common.onSuccess
import de.welderex.app.data.models.Image
import de.welderex.app.data.models.MetaData
import de.welderex.app.data.models.ReservableSpace
import de.welderex.app.data.models.ReservationSuggestions
import de.welderex.app.data.models.Workspace
import de.welderex.app.data.models.WorkspaceReservable
import de.welderex.app.query.fragment.ReservationSuggestion
import de.welderex.app.query.fragment.SpaceFragment
import de.welderex.app.query.fragment.SpaceImage
import de.welderex.app.data.api.missingFieldError
import de.welderex.app.query.fragment.SpaceReservable

/**
 * Returns null when the reservable fragment is absent or its conversion fails;
 * otherRangesAvailable defaults to false and totalCents to 0.
 */
fun ReservationSuggestion.toReservationSuggestion(): ReservationSuggestions.ReservationSuggestion? {
    val spaceReservable = this.reservable()?.fragments()?.spaceReservable() ?: return null
    return when (val result = spaceReservable.toWorkspaceReservable()) {
        is Result.Error -> null
        is Result.Success -> ReservationSuggestions.ReservationSuggestion(
            otherRangesAvailable() ?: false,
            result.successValue,
            this.slotRange(),
            totalCents() ?: 0
        )
    }
}

/**
 * A null fragment still produces an Image with an empty id and a null url, so callers always get
 * an object.
 */
fun SpaceImage?.toImage() = Image(this?.id() ?: "", this?.url())


/**
 * A null list gives an empty list, while null elements become placeholder Images rather than being
 * dropped.
 */
fun List<SpaceImage?>?.toImages() =
    this?.map {
        it.toImage()
    } ?: listOf()


fun SpaceFragment.toWorkspace(): Result<Error, Workspace> {
    // Required fields are checked in the order id, name, vatPercent, and the first missing one
    // decides the error.
    val workspaceId = id() ?: return missingFieldError("workspace", "id")
    val workspaceName = name() ?: return missingFieldError("workspace", "name")
    val workspaceVat = vatPercent() ?: return missingFieldError("workspace", "vatPercent")

    val provider =
        provider()?.fragments()?.spaceProvider()
    val headerImage = headerImage()?.fragments()?.spaceImage().toImage()
    val locationAccessImage = locationAccessImage()?.fragments()?.spaceImage().toImage()
    // Entries without an image fragment are dropped before conversion.
    val spaceImages = additionalImages()?.mapNotNull {
        it.fragments().spaceImage()
    }.toImages()

    val spaceOpeningHours = openingHours()?.mapNotNull { it.fragments().spaceHours() }

    val reservables = arrayListOf<WorkspaceReservable>()
    // Reservables that fail conversion are skipped, so one bad reservable does not fail the
    // workspace.
    this.reservables()?.forEach {
        val reservable = it.fragments().spaceReservable()
        reservable.toWorkspaceReservable().onSuccess { workspaceReservable ->
            reservables.add(workspaceReservable)
        }
    }
    // Malformed metadata JSON yields null rather than failing the workspace.
    val metadata = try {
        Gson().fromJson(metadata(), MetaData::class.java)
    } catch (e: Exception) {
        null
    }

    val workspace = Workspace(
        workspaceId, workspaceName, supportHotline(),
        supportEmail(), provider,
        headerImage,
        locationAccessImage,
        spaceImages,
        address(),
        spaceRulesUrl(),
        latitude(),
        longitude(),
        metadata,
        minuteDeskPriceInCents(),
        minutesPerSlot(),
        spaceOpeningHours ?: listOf(),
        reservables,
        workspaceVat)

    // Always succeeds once the three required fields are present.
    return Result.Success(workspace)
}

/**
 * Converts a reservable the way fetchReservable does, without a timetable. The reservable id and
 * name and the space id are required.
 */
fun SpaceReservable.toWorkspaceReservable(): Result<Error, WorkspaceReservable> {
    // A missing space or space id fails the conversion, unlike the space name and rules url, which
    // default to an empty string.
    val spaceData = space ?: return logMissingField("Reservable", "spaceReservable data is empty")
    val reservableSpace =
        ReservableSpace(
            id = spaceData.id ?: return logMissingField("Reservable", "space id not given"),
            name = spaceData.name ?: "",
            openingHour = spaceData.openingHours?.mapNotNull { it.fragments.spaceHours } ?: emptyList(),
            spaceRulesUrl = spaceData.spaceRulesUrl ?: "",
        )
    // The reservable's own id and name are checked only after the space data.
    val reservableId = id ?: return logMissingField("WorkspaceReservable", "id")
    val reservableName = name ?: return logMissingField("WorkspaceReservable", "name")
    val metaData =
        try {
            Gson().fromJson(metadata, MetaData::class.java)
        } catch (e: Exception) {
            null
        }
    // Capacity, slot price and price cap are null whenever reservableCategory is absent.
    return Result.Success(
        WorkspaceReservable(
            id = reservableId,
            capacity = reservableCategory?.capacity,
            headerImage = headerImage?.fragments?.spaceImage.toImage(),
            additionalImages = additionalImages?.mapNotNull { it.fragments.spaceImage }.toImages(),
            metadata = metaData,
            pricePerSlotInCents = reservableCategory?.pricePerSlotInCents,
            name = reservableName,
            space = reservableSpace,
            vatPercent = vatPercent,
            priceCapInCents = reservableCategory?.priceCapInCents,
            timeTable = emptyList(),
        )
    )
}
