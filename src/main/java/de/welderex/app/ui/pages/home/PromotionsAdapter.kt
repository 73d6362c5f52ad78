/*
 * Shows a mixed list of time packages and promotion offers, with one of two row layouts per item.
 * getItemViewType maps each sealed subtype to a view-type constant, and onCreateViewHolder
 * inflates the holder for that constant. onBindViewHolder then casts the item back to the subtype
 * that matches the holder. Every row passes taps to the onItemClicked callback with its item. Item
 * identity and change detection are left to the diff callback given to ListAdapter.
 */
package de.welderex.app.ui.pages.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.welderex.app.R
import de.welderex.app.common.PriceUtils
import de.welderex.app.databinding.ItemFlexibleTimePackageBinding
import de.welderex.app.databinding.ItemPromotionBinding

class PromotionsAdapter(
    private val onItemClicked: (PromotionPackageAdapterItem) -> Unit
) : ListAdapter<PromotionPackageAdapterItem, RecyclerView.ViewHolder>(PromotionAdapterItemDiffCallback()) {

    companion object {
        const val VIEW_TYPE_PACKAGE_ITEM = 0
        const val VIEW_TYPE_PROMOTION_ITEM = 1
    }

    /**
     * The when over the sealed class is exhaustive, so a new subtype will not compile here until
     * it gets its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PromotionPackageAdapterItem.PackageDataItem -> VIEW_TYPE_PACKAGE_ITEM
            is PromotionPackageAdapterItem.PromotionDataItem -> VIEW_TYPE_PROMOTION_ITEM
        }
    }

    /**
     * Any view type other than the two constants throws, and getItemViewType never returns another
     * one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PACKAGE_ITEM -> PackageItemViewHolder.from(parent)
        VIEW_TYPE_PROMOTION_ITEM -> PromotionItemViewHolder.from(parent)
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    /**
     * The casts below hold only because getItemViewType and onCreateViewHolder pair each subtype
     * with its own holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PackageItemViewHolder -> {
                val item = getItem(position) as PromotionPackageAdapterItem.PackageDataItem
                holder.binding.itemContainer.setOnClickListener { onItemClicked(item) }
                // Binds the item's header
                bindHeader(holder.binding.tvItemHeader, item)

                // Each optional field sets both text and visibility in both branches, because
                // holders are recycled and a row left untouched would keep the previous item's
                // values. For 90 minutes the hour text gets hours 1 and minutes 30 with the
                // combined string; for 120 it gets 2 with the hours-only string.
                item.timePackage.minutes?.let { validMinutes ->
                    holder.binding.minuteText.apply {
                        text = context.getString(R.string.minutes__section_bundles_time_minutes, validMinutes)
                        isVisible = true
                    }
                    holder.binding.hourText.apply {
                        val hours = validMinutes / 60
                        val minutes = validMinutes % 60
                        text = if (minutes != 0) {
                            context.getString(R.string.minutes__section_bundles_time_hours_with_minutes, hours, minutes)
                        } else {
                            context.getString(R.string.minutes__section_bundles_time_hours, hours)
                        }
                        isVisible = true
                    }
                } ?: run {
                    holder.binding.minuteText.apply {
                        text = ""
                        isVisible = false
                    }
                    holder.binding.hourText.apply {
                        text = ""
                        isVisible = false
                    }
                }

                item.timePackage.totalCents?.let { validPrice ->
                    holder.binding.priceText.apply {
                        text = PriceUtils.formatEuro(context, validPrice)
                        isVisible = true
                    }
                } ?: run {
                    holder.binding.priceText.apply {
                        text = ""
                        isVisible = false
                    }
                }

                // Zero or negative days select the today string, exactly one selects the singular
                // string, and two or more select the plural string. Both counted strings receive
                // days as their argument.
                item.timePackage.expiresAfterDays?.let { days ->
                    holder.binding.contentText.apply {
                        text = when {
                            days < 1 -> context.getString(R.string.minutes__section_bundles_valid_time_today)
                            days == 1 -> context.getString(R.string.minutes__section_bundles_valid_time, days)
                            else -> context.getString(R.string.minutes__section_bundles_valid_time_plural, days)
                        }
                        isVisible = true
                    }
                } ?: run {
                    holder.binding.contentText.apply {
                        text = ""
                        isVisible = false
                    }
                }

                // Applies pending binding changes now, so the row is measured with the new values
                // rather than on the next frame.
                holder.binding.executePendingBindings()
            }

            is PromotionItemViewHolder -> {
                val item = getItem(position) as PromotionPackageAdapterItem.PromotionDataItem
                holder.binding.itemContainer.setOnClickListener { onItemClicked(item) }
                // Binds the item's header
                bindHeader(holder.binding.tvItemHeader, item)
                // A missing description becomes an empty string, so a recycled row does not keep
                // the previous promotion's text.
                holder.binding.tvItemContent.text = item.promotionOffer.description ?: ""
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Holders are built through from(), which inflates with the parent's layout params without
     * attaching the view to the parent.
     */
    class PackageItemViewHolder(val binding: ItemFlexibleTimePackageBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): PackageItemViewHolder = PackageItemViewHolder(
                ItemFlexibleTimePackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    class PromotionItemViewHolder(val binding: ItemPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): PromotionItemViewHolder = PromotionItemViewHolder(
                ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
