package de.welderex.app.ui.pages.home

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells DiffUtil how to match promotion items. Two items count as the same when they are fully
 * equal, and their contents count as unchanged when their ids match.
 */
class PromotionAdapterItemDiffCallback : DiffUtil.ItemCallback<PromotionPackageAdapterItem>() {
    override fun areItemsTheSame(oldItem: PromotionPackageAdapterItem, newItem: PromotionPackageAdapterItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PromotionPackageAdapterItem, newItem: PromotionPackageAdapterItem): Boolean {
        return oldItem.id == newItem.id
    }

}
