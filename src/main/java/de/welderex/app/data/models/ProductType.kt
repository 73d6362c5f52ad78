/*
 * DESK is also the default productType of both ActiveVisit and PastVisit.
 */
package de.welderex.app.data.models

/**
 * What a booking or visit is for: a desk by the minute, a meeting room or a minute package.
 */
enum class ProductType {
    DESK,
    MEETING_ROOM,
    TIME_PACKAGE
}
