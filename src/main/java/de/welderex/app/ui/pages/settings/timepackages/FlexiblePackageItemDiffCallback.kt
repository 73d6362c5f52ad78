/*
 * Tells DiffUtil how to compare adapter rows of every kind.
 */
package de.welderex.app.ui.pages.settings.timepackages

import androidx.recyclerview.widget.DiffUtil

class FlexiblePackageItemDiffCallback : DiffUtil.ItemCallback<FlexiblePackageAdapterItem>() {
    /**
     * Package rows match by package id and header or button rows by type name.
     */
    override fun areItemsTheSame(
            oldItem: FlexiblePackageAdapterItem,
            newItem: FlexiblePackageAdapterItem
    ): Boolean = oldItem.itemId == newItem.itemId

    /**
     * Uses data class equality, so any changed field causes the row to be rebound.
     */
    override fun areContentsTheSame(
            oldItem: FlexiblePackageAdapterItem,
            newItem: FlexiblePackageAdapterItem
    ): Boolean = oldItem == newItem
}
