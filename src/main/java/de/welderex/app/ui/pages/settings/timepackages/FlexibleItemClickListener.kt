/*
 * Wraps a row-click callback for the flexible package list.
 */
package de.welderex.app.ui.pages.settings.timepackages

class FlexibleItemClickListener(
        val clickListener: (timePackage: FlexiblePackageAdapterItem, isPackageSelected: Boolean) -> Unit
) {
    /**
     * Always passes false as the selection flag, whatever the row's state.
     */
    fun onItemClicked(selectedItem: FlexiblePackageAdapterItem) = clickListener(selectedItem, false)
}
