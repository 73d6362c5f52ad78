/*
 * Tells ListAdapter that two workspace rows are the same entry when their workspace ids match, and
 * that a rebind is needed only when the header image, name, distance or provider differ. Changes
 * to any other workspace field leave the row as it was drawn.
 */
package de.welderex.app.ui.pages.home

import androidx.recyclerview.widget.DiffUtil
import de.welderex.app.data.viewmodels.WorkspaceWithDistance

class WorkspacesDiffCallback : DiffUtil.ItemCallback<WorkspaceWithDistance>() {
    override fun areContentsTheSame(
        oldItem: WorkspaceWithDistance,
        newItem: WorkspaceWithDistance
    ): Boolean {
        return oldItem.workspace.headerImage == newItem.workspace.headerImage
                && oldItem.workspace.name == newItem.workspace.name
                && oldItem.distance == newItem.distance
                && oldItem.workspace.provider == newItem.workspace.provider
    }

    override fun areItemsTheSame(
        oldItem: WorkspaceWithDistance,
        newItem: WorkspaceWithDistance
    ): Boolean {
        return oldItem.workspace.id == newItem.workspace.id
    }

}
