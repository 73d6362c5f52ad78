package de.welderex.app.data.models

/**
 * A booking the BookingController checks and then books: reservableId is the space of a desk
 * visit, productId the package of a TIME_PACKAGE purchase; the other one stays "".
 */
data class Booking(
    val reservableId: String,
    val productId: String,
    val productType: ProductType,
    val paymentType: PaymentType
)
