package de.welderex.app.data.viewmodels

import de.welderex.app.data.models.Workspace

/**
 * A workspace with its distance in meters from the device location, null when either is unknown.
 */
data class WorkspaceWithDistance(
    val workspace: Workspace,
    val distance: Float?
)
