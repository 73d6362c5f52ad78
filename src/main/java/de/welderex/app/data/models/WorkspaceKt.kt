/*
 * Placeholder Workspace with empty id and name, null optional fields, empty lists and a vatPercent
 * of -1, for places that need a non-null Workspace.
 */
package de.welderex.app.data.models

val emptyWorkspace: Workspace = Workspace(
    id = "",
    name = "",
    supportHotline = null,
    supportEmail = null,
    provider = null,
    headerImage = null,
    locationAccessImage = null,
    additionalImages = emptyList(),
    address = null,
    spaceRulesUrl = null,
    lat = null,
    long = null,
    metadata = null,
    minuteDeskPriceInCents = null,
    minutesPerSlot = null,
    openingHours = emptyList(),
    reservables = emptyList(),
    vatPercent = -1
)
