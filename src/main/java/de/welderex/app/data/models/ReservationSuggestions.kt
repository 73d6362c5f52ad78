/*
 * Carries reservation suggestions for one date, split into matches and alternatives, each with a
 * reservable, an optional slot range and a price in cents.
 */
package de.welderex.app.data.models

import de.welderex.app.query.fragment.ReservationSuggestion.SlotRange

data class ReservationSuggestions(
  val date: String,
  val alternative: List<ReservationSuggestion>,
  val matches: List<ReservationSuggestion>,
  val minutesPerSlot: Int
) {

  data class ReservationSuggestion(
    val otherRangesAvailable: Boolean,
    val reservable: WorkspaceReservable,
    val slotRange: SlotRange?,
    val totalCents: Int
  )

}
