/*
 * Results of a promotion tap: the user is not logged in, an offer link to open, or a
 * flexible-package detail page with the selected id and the package choices.
 */
package de.welderex.app.data.viewmodels

import de.welderex.app.ui.pages.settings.timepackages.FlexiblePackageItem

sealed class PromotionClickEvent {
    object NotLoggedIn : PromotionClickEvent()
    data class OpenPromotionOffer(val link: String) : PromotionClickEvent()
    data class OpenFlexibleTimePackageDetailPage(val selectedPackageId: String, val availablePackages : List<FlexiblePackageItem>):
        PromotionClickEvent()
}
