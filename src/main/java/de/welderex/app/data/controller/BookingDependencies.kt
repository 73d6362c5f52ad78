/*
 * Outcome of an eligibility check; NONE means booking may proceed.
 */
package de.welderex.app.data.controller

enum class BookingDependencies {
    NONE,
    USER_NOT_SIGNED_IN,
    NO_VALID_PAYMENT_METHOD,
    ALREADY_HAS_PENDING_BOOKING
}
