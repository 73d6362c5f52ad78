/*
 * Models the rows of the package list as one sealed type: package rows, section headers and expand
 * buttons. Each row exposes a stable itemId and, for package rows only, the wrapped package.
 */
package de.welderex.app.ui.pages.settings.timepackages

import androidx.annotation.StringRes

/**
 * The subclasses are the only row kinds, so a when over this type needs no else branch.
 */
sealed class FlexiblePackageAdapterItem {

    abstract val itemId: String
    abstract val packageItem: FlexiblePackageItem?

    enum class HeaderType {
        USER_PACKAGE, AVAILABLE_PACKAGE, EXPAND_BUTTON
    }

    data class PackageDataItem(val timePackage: FlexiblePackageItem) : FlexiblePackageAdapterItem() {
        // Unique identifier for the recycler view
        override val itemId: String = timePackage.id
        override val packageItem: FlexiblePackageItem = timePackage
    }

    data class SectionHeader(
            val isEmpty: Boolean,
            val type: HeaderType,
            @StringRes val title: Int
    ) :
            FlexiblePackageAdapterItem() {
        /**
         * Header and button rows carry no package, so code reading packageItem must handle null.
         */
        override val packageItem: FlexiblePackageItem?
            get() = null
        /**
         * The id is the enum name, such as "USER_PACKAGE", so a header keeps its identity when the
         * list is rebuilt.
         */
        override val itemId: String = type.name
    }

    data class ExpandButton(val expanded: Boolean = false, val type: HeaderType) :
            FlexiblePackageAdapterItem() {
        override val packageItem: FlexiblePackageItem?
            get() = null
        /**
         * Uses the same type name as the header, so a header and a button of one type share an
         * itemId.
         */
        override val itemId: String = type.name
    }
}
