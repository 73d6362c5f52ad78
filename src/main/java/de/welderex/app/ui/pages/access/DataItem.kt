/*
 * Models the rows of the access list: visit rows, and section headers for active or past visits. A
 * visit row uses its visit's id as its id, and a header uses its type name.
 */
package de.welderex.app.ui.pages.access

import androidx.annotation.StringRes
import de.welderex.app.data.models.Visit

sealed class DataItem {
    enum class HeaderType {
        ACTIV, PAST;
    }

    abstract val id: String

    data class AccessVisitItem(private val item: Visit) : DataItem() {
        override val id: String = item.id
        val visit: Visit = item
    }

    data class SectionHeader(val isEmpty: Boolean,
                             val type: HeaderType,
                             @StringRes val title: Int?,
                             @StringRes val subTitle: Int) : DataItem() {
        override val id: String = type.name
    }
}
