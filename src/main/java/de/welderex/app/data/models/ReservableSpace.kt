/*
 * Groups a reservable space's id, name, opening hours and rules URL.
 */
package de.welderex.app.data.models

import de.welderex.app.query.fragment.SpaceHours

data class ReservableSpace(
  val id: String,
  val name: String,
  val openingHour: List<SpaceHours>,
  val spaceRulesUrl: String
)
