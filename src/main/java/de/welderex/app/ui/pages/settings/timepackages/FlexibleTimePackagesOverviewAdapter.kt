/*
 * Shows the time-package settings screen as one scrolling list with four row kinds: section
 * headers, cards for packages that can be bought, cards for the user's own packages with usage
 * progress, and a button that expands or collapses the user's packages. Data enters through
 * addSectionHeaderAndSubmitList, which builds the user rows and the bundle rows on a background
 * coroutine. It stores them in userItems and bundleItems, then passes them through
 * buildVisibleItems and submits the result on the main thread. toggleExpandableState reuses the
 * stored rows with the opposite expanded flag, so it only has an effect after a list has been
 * loaded. getItemViewType maps each row to a code, onCreateViewHolder turns that code into a
 * holder, and onBindViewHolder fills the holder by its class.
 */
package de.welderex.app.ui.pages.settings.timepackages

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.welderex.app.R
import de.welderex.app.common.DateConverter
import de.welderex.app.common.PriceUtils
import de.welderex.app.data.api.queries.FlexibleTimePackageWrapper
import de.welderex.app.databinding.ItemExpandButtonBinding
import de.welderex.app.databinding.ItemFlexibleTimePackageBinding
import de.welderex.app.databinding.ItemFlexibleTimeSectionHeaderBinding
import de.welderex.app.databinding.ItemFlexibleUserTimePackageBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import de.welderex.app.ui.common.dp

/**
 * ListAdapter whose diffing is handled by FlexiblePackageItemDiffCallback. Rows are never inserted
 * directly; every change goes through a full rebuilt list passed to submitList.
 */
class FlexibleTimePackagesOverviewAdapter(
    private val clickListener: FlexibleItemClickListener
) : ListAdapter<FlexiblePackageAdapterItem, RecyclerView.ViewHolder>(
    FlexiblePackageItemDiffCallback()
) {

    /**
     * Background scope on Dispatchers.Default where lists are built. Results are handed back to
     * Dispatchers.Main before they are submitted.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Whether all user packages are shown. It is written only inside buildVisibleItems, so each
     * rebuild also records the state it used.
     */
    private var expanded = false
    /**
     * Last built user section: its header first, then one row per user package. An empty list
     * means no user section at all.
     */
    private var userItems = emptyList<FlexiblePackageAdapterItem>()
    /**
     * Last built bundle section: its header first, then one row per available package. It is never
     * empty after a load, because a header with isEmpty = true stands in when there are no
     * packages.
     */
    var bundleItems = emptyList<FlexiblePackageAdapterItem>()
    /**
     * Template for the user header. Only copies with isEmpty = false are placed in the list.
     */
    private val userSectionHeader = FlexiblePackageAdapterItem.SectionHeader(
        type = FlexiblePackageAdapterItem.HeaderType.USER_PACKAGE,
        title = R.string.minutes__section_user_title,
        isEmpty = true
    )
    /**
     * Template for the bundle header. It is copied with isEmpty set from whether any packages are
     * available.
     */
    private val bundleSectionHeader = FlexiblePackageAdapterItem.SectionHeader(
        type = FlexiblePackageAdapterItem.HeaderType.AVAILABLE_PACKAGE,
        title = R.string.minutes__section_bundles_title,
        isEmpty = true
    )
    /**
     * Template whose only use is to supply the button's type to the fresh buttons built in
     * buildVisibleItems.
     */
    private val expandButton = FlexiblePackageAdapterItem.ExpandButton(
        type = FlexiblePackageAdapterItem.HeaderType.EXPAND_BUTTON
    )

    /**
     * Holder for section headers. The private constructor forces creation through from, which
     * inflates with attachToRoot = false because RecyclerView attaches the view itself.
     */
    class SectionViewHolder private constructor(val binding: ItemFlexibleTimeSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): SectionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFlexibleTimeSectionHeaderBinding.inflate(layoutInflater, parent, false)
                return SectionViewHolder(binding)
            }
        }
    }

    /**
     * Holder for the card of a package that can be bought, created for view type 1.
     */
    class FlexiblePackagesViewHolder private constructor(val binding: ItemFlexibleTimePackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): FlexiblePackagesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFlexibleTimePackageBinding.inflate(layoutInflater, parent, false)
                return FlexiblePackagesViewHolder(binding)
            }
        }
    }

    /**
     * Holder for the card of a package the user owns, with progress and rebuy, created for view
     * type 3.
     */
    class UserPackagesViewHolder private constructor(val binding: ItemFlexibleUserTimePackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): UserPackagesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemFlexibleUserTimePackageBinding.inflate(layoutInflater, parent, false)
                return UserPackagesViewHolder(binding)
            }
        }
    }

    /**
     * Holder for the expand/collapse button row, created for view type 2.
     */
    class ExpandButtonViewHolder private constructor(val binding: ItemExpandButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ExpandButtonViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemExpandButtonBinding.inflate(layoutInflater, parent, false)
                return ExpandButtonViewHolder(binding)
            }
        }
    }

    /**
     * Codes are 0 for a header, 1 for a package to buy, 2 for the expand button and 3 for a user
     * package. They must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val headerItem = getItem(position)
        return when {
            headerItem is FlexiblePackageAdapterItem.SectionHeader -> {
                0
            }

            headerItem is FlexiblePackageAdapterItem.PackageDataItem -> {
                // The same item class is split in two by isUserPackage, so owned packages get the
                // progress layout rather than the purchase card.
                if (headerItem.timePackage.isUserPackage) 3 else 1
            }

            headerItem is FlexiblePackageAdapterItem.ExpandButton -> {
                2
            }

            else -> {
                // Any other item kind falls back to the purchase card layout.
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SectionViewHolder.from(parent)
            1 -> FlexiblePackagesViewHolder.from(parent)
            2 -> ExpandButtonViewHolder.from(parent)
            3 -> UserPackagesViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Rebuilds with the opposite of the current flag; buildVisibleItems then stores that new flag.
     * With 2 or fewer user rows the button is absent, so the visible list is the same in both
     * states.
     */
    fun toggleExpandableState() {
        scope.launch {
            val items = buildVisibleItems(!expanded)
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    /**
     * Dispatch is by holder class, and each branch casts getItem(position) to the item kind its
     * view type was derived from.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlexiblePackagesViewHolder -> {
                val item = getItem(position) as FlexiblePackageAdapterItem.PackageDataItem
                val packageItem = item.timePackage
                with(clickListener) {
                    with(holder.binding) {
                        cardView.run {
                            // Sets only the horizontal margins to 28 dp and carries over whatever
                            // top and bottom margins the layout already has.
                            val margin = 28.dp
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            params.setMargins(
                                margin,
                                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                                margin,
                                (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                            )
                            layoutParams = params
                            // A card can be tapped only when it is a package to buy. User packages
                            // get a disabled card with no listener.
                            isEnabled = !packageItem.isUserPackage
                        }
                        if (!packageItem.isUserPackage) {
                            holder.binding.cardView.setOnClickListener {
                                clickListener(
                                    FlexiblePackageAdapterItem.PackageDataItem(packageItem),
                                    false
                                )
                            }
                        } else {
                            // Holders are recycled, so the listener must be cleared explicitly.
                            // Otherwise a listener from an earlier bind would survive on a user
                            // package card.
                            holder.binding.cardView.setOnClickListener(null)
                        }
                        tvItemHeader.run {
                            // Color.parseColor throws on a malformed hex string. The catch then
                            // falls back to dark_teal rather than failing the bind.
                            try {
                                if (packageItem.hexColor != null && packageItem.altHexColor != null) {
                                    // A left-to-right gradient is used only when both colors are
                                    // present. With only hexColor the header gets that solid
                                    // color, and with neither it gets dark_teal.
                                    val gradient = GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                        intArrayOf(
                                            Color.parseColor(packageItem.hexColor),
                                            Color.parseColor(packageItem.altHexColor)
                                        )
                                    )
                                    // A corner radius of zero keeps the gradient's corners square.
                                    gradient.cornerRadius = 0f
                                    background = gradient
                                } else {
                                    setBackgroundColor(
                                        packageItem.hexColor?.let { Color.parseColor(it) }
                                            ?: this.context.getColor(R.color.dark_teal)
                                    )
                                }
                            } catch (_: Exception) {
                                setBackgroundColor(this.context.getColor(R.color.dark_teal))
                            }
                        }
                        tvItemHeader.text = packageItem.name.orEmpty()
                        packageItem.minutes?.let { minutes ->
                            minuteText.run {
                                text = this.context.getString(
                                    R.string.minutes__section_bundles_time_minutes,
                                    minutes
                                )
                                visibility = View.VISIBLE
                            }
                            hourText.run {
                                // Example: 135 minutes gives hours = 2 and mins = 15, so the
                                // hours-with-minutes text is used. 120 minutes gives mins = 0, so
                                // only the hours text with 2 is shown.
                                val hours = minutes / 60
                                val mins = minutes % 60
                                text = if (mins != 0) {
                                    this.context.getString(
                                        R.string.minutes__section_bundles_time_hours_with_minutes,
                                        hours,
                                        mins
                                    )
                                } else {
                                    this.context.getString(
                                        R.string.minutes__section_bundles_time_hours,
                                        hours
                                    )
                                }
                                visibility = View.VISIBLE
                            }
                        } ?: run {
                            minuteText.run {
                                text = ""
                                visibility = View.VISIBLE
                            }
                            hourText.run {
                                text = ""
                                visibility = View.GONE
                            }
                        }
                        priceText.run {
                            // A missing totalCents leaves the price text empty. Otherwise
                            // PriceUtils formats the cents as a euro amount.
                            text = packageItem.totalCents?.let {
                                PriceUtils.instance.formatEuro(this.context, it)
                            }.orEmpty()
                        }
                        // User packages show their preformatted expiry text. Packages to buy show
                        // how long they stay valid after purchase.
                        if (packageItem.isUserPackage) {
                            packageItem.expiredInfo?.let { expiredAtText ->
                                contentText.run {
                                    text = expiredAtText
                                    visibility = View.VISIBLE
                                }
                            } ?: run {
                                contentText.run {
                                    text = ""
                                    visibility = View.GONE
                                }
                            }
                        } else {
                            packageItem.expiresAfterDays?.let { validTimeDays ->
                                contentText.run {
                                    text = when {
                                        // Any value below 1, including 0 and negative days, shows
                                        // the "valid today" text.
                                        validTimeDays < 1 -> {
                                            this.context.getString(R.string.minutes__section_bundles_valid_time_today)
                                        }

                                        // Exactly one day uses the singular text; 2 or more use
                                        // the plural text with the count.
                                        validTimeDays == 1 -> {
                                            this.context.getString(
                                                R.string.minutes__section_bundles_valid_time,
                                                validTimeDays
                                            )
                                        }

                                        else -> {
                                            this.context.getString(
                                                R.string.minutes__section_bundles_valid_time_plural,
                                                validTimeDays
                                            )
                                        }
                                    }
                                    visibility = View.VISIBLE
                                }
                            } ?: run {
                                contentText.run {
                                    text = ""
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Pushes pending data-binding updates into the views now, so a recycled view
                    // does not briefly show the previous row.
                    holder.binding.executePendingBindings()
                }
            }

            is UserPackagesViewHolder -> {
                val item = getItem(position) as FlexiblePackageAdapterItem.PackageDataItem
                val packageItem = item.timePackage
                with(clickListener) {
                    with(holder.binding) {
                        // A missing remaining count is treated as 0, which the rest of this branch
                        // reads as fully used.
                        val remainingMinutes = packageItem.remainingMinutes ?: 0
                        // The total is never smaller than what is still remaining
                        val totalMinutes =
                            (packageItem.minutes ?: 0).let { minutes ->
                                if (minutes <= remainingMinutes) {
                                    remainingMinutes
                                } else {
                                    minutes
                                }
                            }
                        // A package counts as expired only if it is inactive and still has minutes
                        // left. An inactive package with 0 left is shown as used up instead.
                        val isExpired = !packageItem.isActive && remainingMinutes > 0
                        // Example: minutes 60, remaining 15 and active gives total 60 and used 45.
                        // Minutes 60 with remaining 90 gives total 90 and used 0. Expired packages
                        // always show 0 used.
                        val usedMinutes = if (isExpired) {
                            0
                        } else {
                            totalMinutes - remainingMinutes
                        }
                        tvItemHeader.run {
                            text = packageItem.name.orEmpty()
                        }
                        tvItemMinutePeriodExpired.run {
                            visibility = if (isExpired) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        progressIndicator.run {
                            // The bar's maximum is the total and its progress is the used minutes,
                            // animated. Its color switches to metallic_blue once nothing remains.
                            max = totalMinutes
                            setProgressCompat(usedMinutes, true)
                            setIndicatorColor(
                                context.getColor(
                                    if (remainingMinutes == 0) {
                                        R.color.metallic_blue
                                    } else {
                                        R.color.turquoise_blue
                                    }
                                )
                            )
                        }
                        minuteUsedText.run {
                            text = usedMinutes.toString()
                            setTextColor(
                                context.getColor(
                                    if (remainingMinutes == 0) {
                                        R.color.metallic_blue
                                    } else {
                                        R.color.dark_teal
                                    }
                                )
                            )
                            // Used and billed counts are hidden for expired packages; the expired
                            // label takes their place.
                            visibility = if (isExpired) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        minuteMaxText.run {
                            text = context.getString(
                                R.string.minutes__section_user_time_minutes_billed,
                                totalMinutes
                            )
                            setTextColor(
                                context.getColor(
                                    if (remainingMinutes == 0) {
                                        R.color.metallic_blue
                                    } else {
                                        R.color.dark_teal
                                    }
                                )
                            )
                            visibility = if (isExpired) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        // Builds the last-refresh text from the date and time parts of updatedAt,
                        // with empty strings when updatedAt is missing.
                        minuteValidLabelText.text =
                            minuteValidLabelText.context.getString(
                                R.string.minutes__section_user_last_refresh,
                                packageItem.updatedAt?.first.orEmpty(),
                                packageItem.updatedAt?.second.orEmpty()
                            )
                        // The label reads "all minutes used" when nothing remains and "expires at"
                        // otherwise. The expiry value below is filled only in the second case.
                        validTillText.run {
                            text = this.context.getString(
                                if (remainingMinutes == 0) {
                                    R.string.minutes__section_user_all_minutes_used
                                } else {
                                    R.string.minutes__section_user_expired_at
                                }
                            )
                            setTextColor(
                                context.getColor(
                                    if (remainingMinutes == 0) {
                                        R.color.metallic_blue
                                    } else {
                                        R.color.dark_teal
                                    }
                                )
                            )
                        }
                        tvItemValidTill.text = if (remainingMinutes != 0) {
                            packageItem.expiredInfo.orEmpty()
                        } else {
                            ""
                        }
                        // Rebuy is hidden when more than 30 minutes remain on an active package,
                        // or when there is no matching package to buy. Example: 20 remaining on an
                        // active package with a match shows it, and 45 remaining while expired
                        // also shows it.
                        if ((remainingMinutes > 30 && !isExpired) || packageItem.flexiblePackageId == null) {
                            rebuyText.run {
                                setOnClickListener(null)
                                visibility = View.GONE
                            }
                        } else {
                            rebuyText.run {
                                // Rebuy reports the owned package itself with false, the same form
                                // the purchase card uses.
                                setOnClickListener {
                                    clickListener(
                                        FlexiblePackageAdapterItem.PackageDataItem(packageItem),
                                        false
                                    )
                                }
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    holder.binding.executePendingBindings()
                }
            }

            is SectionViewHolder -> {
                val item = getItem(position) as FlexiblePackageAdapterItem.SectionHeader
                with(holder.binding) {
                    titleText.setText(item.title)
                    tvSectionHeaderEmptyView.run {
                        // The empty-state view appears only for headers built with isEmpty = true,
                        // which happens for the bundle header when no packages are available.
                        visibility = if (item.isEmpty) View.VISIBLE else View.GONE
                    }
                }
            }

            is ExpandButtonViewHolder -> {
                val item = getItem(position) as FlexiblePackageAdapterItem.ExpandButton
                with(clickListener) {
                    with(holder.binding) {
                        // The label follows the flag the button was built with, so it says
                        // "collapse" while all user rows are shown.
                        if (item.expanded) {
                            expandButton.setText(R.string.minutes__section_user_button_collapse_title)
                        } else {
                            expandButton.setText(R.string.minutes__section_user_button_expand_title)
                        }
                        expandButton.setOnClickListener {
                            // The click is passed to the listener as the button item itself; the
                            // adapter does not change its own state here.
                            onItemClicked(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the requested flag and assembles the visible rows from the stored sections. The
     * expand button goes between the user rows and the bundle rows.
     */
    private fun buildVisibleItems(expanded: Boolean): List<FlexiblePackageAdapterItem> {
        this.expanded = expanded
        // userItems includes its header, so a size above 2 means at least two user packages.
        // Example: header plus 3 packages, collapsed, shows the header, the first package and the
        // button.
        return if (userItems.size > 2) {
            return if (expanded) {
                buildList {
                    addAll(userItems)
                    // A fresh button is built carrying the current flag, so binding shows the
                    // matching label.
                    add(FlexiblePackageAdapterItem.ExpandButton(expanded, expandButton.type))
                    addAll(bundleItems)
                }
            } else {
                buildList {
                    addAll(userItems.take(2))
                    add(FlexiblePackageAdapterItem.ExpandButton(expanded, expandButton.type))
                    addAll(bundleItems)
                }
            }
        } else {
            // With at most one user package there is no button, and all rows are shown whatever
            // the flag.
            buildList {
                addAll(userItems)
                addAll(bundleItems)
            }
        }
    }

    /**
     * Converts the query result into both sections off the main thread, then rebuilds with the
     * current expanded flag. This keeps a collapsed or expanded state across reloads.
     */
    fun addSectionHeaderAndSubmitList(list: FlexibleTimePackageWrapper) {
        scope.launch {
            // Without user packages the user section, header included, is left out entirely,
            // unlike the bundle section.
            userItems = if (list.userTimePackages.isNotEmpty()) {
                listOf(
                    userSectionHeader.copy(
                        isEmpty = false
                    )
                ) + list.userTimePackages.mapNotNull { userTimePackageItem ->
                    userTimePackageItem.flexibleTimePackage?.fragments?.flexibleTimePackage?.let { packageFragment ->
                        with(DateConverter.instance) {
                            // A missing updatedAt or expiresAt is converted as an empty string
                            // instead of being skipped.
                            val date =
                                formatToISO8601Date(userTimePackageItem.updatedAt.orEmpty())
                            val expiredAt =
                                formatIso8601Date(
                                    formatToISO8601Date(userTimePackageItem.expiresAt.orEmpty())
                                )
                            // A null active flag is treated as active. A package to rebuy is
                            // linked only when an available package has the same id as the owned
                            // package's fragment, and otherwise rebuy stays hidden.
                            FlexiblePackageAdapterItem.PackageDataItem(
                                FlexiblePackageItem(
                                    id = userTimePackageItem.id.orEmpty(),
                                    name = packageFragment.name,
                                    hexColor = packageFragment.hexColor,
                                    altHexColor = packageFragment.altHexColor,
                                    imageUrl = packageFragment.imageUrl,
                                    minutes = packageFragment.minutes,
                                    totalCents = packageFragment.totalCents,
                                    vatPercent = packageFragment.vatPercent,
                                    isUserPackage = true,
                                    isActive = userTimePackageItem.active ?: true,
                                    expiredInfo = expiredAt,
                                    remainingMinutes = userTimePackageItem.remainingMinutes,
                                    updatedAt = Pair(formatIso8601Date(date), formatIso8601Time(date)),
                                    flexiblePackageId = list.availableFlexibleTimePackages.firstOrNull { packageFragment.id == it.id }?.id
                                )
                            )
                        }
                    }
                }
            } else {
                emptyList()
            }
            // Available packages get no remaining count and take their validity from
            // expiresAfterDays.
            bundleItems = if (list.availableFlexibleTimePackages.isNotEmpty()) {
                listOf(
                    bundleSectionHeader.copy(
                        isEmpty = false
                    )
                ) + list.availableFlexibleTimePackages.map { timePackageItem ->
                    FlexiblePackageAdapterItem.PackageDataItem(
                        FlexiblePackageItem(
                            id = timePackageItem.id.orEmpty(),
                            name = timePackageItem.name,
                            hexColor = timePackageItem.hexColor,
                            altHexColor = timePackageItem.altHexColor,
                            imageUrl = timePackageItem.imageUrl,
                            minutes = timePackageItem.minutes,
                            totalCents = timePackageItem.totalCents,
                            vatPercent = timePackageItem.vatPercent,
                            expiresAfterDays = timePackageItem.expiresAfterDays,
                            remainingMinutes = null
                        )
                    )
                }
            } else {
                // A header alone with isEmpty = true keeps the bundle section visible and shows
                // its empty-state view.
                listOf(
                    bundleSectionHeader.copy(
                        isEmpty = true
                    )
                )
            }
            // The rebuild happens on the background dispatcher; only submitList is moved to Main,
            // where the adapter's list updates belong.
            val d = buildVisibleItems(expanded)
            withContext(Dispatchers.Main) {
                submitList(d)
            }
        }
    }

    companion object

}
