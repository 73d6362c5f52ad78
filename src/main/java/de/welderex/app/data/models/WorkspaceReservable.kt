/*
 * Holds one reservable unit of a space: capacity, images, per-slot price and price cap in cents,
 * nullable VAT, and its timetable.
 */
package de.welderex.app.data.models

data class WorkspaceReservable(
    val id: String,
    val capacity: Int?,
    val headerImage: Image?,
    val additionalImages: List<Image>,
    val metadata: MetaData?,
    val pricePerSlotInCents: Int?,
    val name: String,
    val space: ReservableSpace?,
    val vatPercent: Int?,
    val priceCapInCents: Int?,
    val timeTable: List<TimeTable>
)
