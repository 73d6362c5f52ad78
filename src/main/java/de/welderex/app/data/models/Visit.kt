package de.welderex.app.data.models

/**
 * Sealed, so implementers share this package and module and exhaustive when works.
 */
sealed interface Visit {
    val id: String
    val name: String
    val productType: ProductType
    val showsCosts: Boolean

    /**
     * A checked-out visit or a past reservation, the rows that open the cost overview.
     */
    val isPast: Boolean
        get() = showsCosts
}
