package de.welderex.app.ui.pages.access

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares rows of the access list, which mixes section headers and visit rows.
 */
class AccessVisitDiffCallback : DiffUtil.ItemCallback<DataItem>() {
    override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem) =
            oldItem == newItem

    /**
     * Called by the DiffUtil to decide whether two object represent the same data.
     */
    override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem) =
            oldItem.id == newItem.id
}
