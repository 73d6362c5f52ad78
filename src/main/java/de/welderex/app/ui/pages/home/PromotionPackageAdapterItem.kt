/*
 * Holds either a flexible time package or a promotion offer behind one sealed type, so a single
 * list can mix both. Each subclass copies id, name and the two colour strings from its wrapped
 * object.
 */
package de.welderex.app.ui.pages.home

import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem

sealed class PromotionPackageAdapterItem {
    abstract val id: String
    abstract val name: String?
    abstract val hexColor: String?
    abstract val altHexColor: String?

    data class PackageDataItem(
        val timePackage: FlexiblePackageItem
    ) : PromotionPackageAdapterItem() {
        // These values are read once at construction, so later changes to the wrapped package's
        // fields do not show up here.
        override val id: String = timePackage.id
        override val name: String? = timePackage.name
        override val hexColor: String? = timePackage.hexColor
        override val altHexColor: String? = timePackage.altHexColor
    }

    data class PromotionDataItem(
        val promotionOffer: PromotionOffer
    ) : PromotionPackageAdapterItem() {
        override val id: String = promotionOffer.id
        override val name: String? = promotionOffer.name
        override val hexColor: String? = promotionOffer.hexColor
        override val altHexColor: String? = promotionOffer.altHexColor
    }
}
