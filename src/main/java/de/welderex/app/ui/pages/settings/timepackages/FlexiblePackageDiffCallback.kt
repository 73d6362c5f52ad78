/*
 * Tells DiffUtil how to compare plain package items when a list of them is updated.
 */
package de.welderex.app.ui.pages.settings.timepackages

import androidx.recyclerview.widget.DiffUtil

class FlexiblePackageDiffCallback : DiffUtil.ItemCallback<FlexiblePackageItem>() {
    /**
     * Matches items by id, so a package whose fields change is updated in place.
     */
    override fun areItemsTheSame(
            oldItem: FlexiblePackageItem,
            newItem: FlexiblePackageItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
            oldItem: FlexiblePackageItem,
            newItem: FlexiblePackageItem
    ): Boolean = oldItem == newItem
}
