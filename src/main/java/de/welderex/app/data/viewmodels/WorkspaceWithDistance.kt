package de.welderex.app.data.viewmodels

import de.welderex.app.data.models.Workspace

/**
 * A workspace of the home list with its distance from the user in meters, null when unknown.
 */
data class WorkspaceWithDistance(
    val workspace: Workspace,
    val distance: Float?
)
