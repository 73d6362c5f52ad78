/*
 * Has a single value, MINUTE, which is the payment type carried by every Booking.
 */
package de.welderex.app.data.models

/**
 * How a booking is paid; every booking the app starts is paid by the minute.
 */
enum class PaymentType {
    MINUTE
}
