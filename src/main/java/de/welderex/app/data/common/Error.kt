/*
 * Defines the app's error kinds, each holding the causing exception, string resource ids for a
 * title and a message, and an optional message text. Each subclass picks its resource pair in its
 * superclass call. Kinds that pass only the exception, and the objects that pass nothing, fall
 * back to the general title and message. KeyValueStore returns these as the error side of Result.
 */
package de.welderex.app.data.common

import de.welderex.app.R

/**
 * Defaults apply when a subclass passes fewer arguments: a generic exception, the general title
 * and message resources, and an empty message text, which every subclass except PaymentCheckError
 * leaves empty.
 */
sealed class Error(
    val exception: Exception = Exception("Error"),
    val titleResId: Int = R.string.error__general_title,
    val messageResId: Int = R.string.error__general_message,
    val message: String = ""
) {
    // Any two errors are treated as equal.
    override fun equals(other: Any?): Boolean {
        // Because only the type is checked, a NetworkError equals a SignInError under ==, so tell
        // kinds apart with is checks instead.
        return other is Error
    }

    /**
     * Singleton with every default, so it shows the general title and message.
     */
    object NetworkConnection : Error()
    object ServerError : Error()
    /**
     * Keeps the general title but swaps in the no-network message.
     */
    class NetworkError(exception: Exception) : Error(
        exception,
        R.string.error__general_title,
        R.string.error_general_no_network
    ) {
        /**
         * Lets callers create it without a cause; the wrapped exception then carries the fixed
         * text no internet.
         */
        constructor() : this(Exception("no internet"))
    }

    class SignInError(exception: Exception) : Error(
        exception,
        R.string.error__login_failure_title,
        R.string.error__login_failure_message
    )

    class EmailAlreadyTakenError(exception: Exception) : Error(
        exception,
        R.string.error__login_registration_failure_title,
        R.string.error__login_registration_failure_email
    )

    /**
     * The only kind that fills message, copying the exception's message text, or an empty string
     * when that is null.
     */
    class PaymentCheckError(exception: Exception) : Error(
        exception,
        R.string.error_payment_not_added_title,
        R.string.error_payment_not_added_message,
        exception.message ?: ""
    )

    class BookingError(exception: Exception) : Error(
        exception,
        R.string.account_not_setup_complety_alert_title,
        R.string.account_not_setup_complety_alert_message
    )

    class SpaceCapacityReachedError(exception: Exception) : Error(
        exception,
        R.string.error_limit_reached_title,
        R.string.error_limit_reached_message
    )

    class SlotRangeUnavailableError(exception: Exception) : Error(
        exception,
        R.string.error_slot_range_unavailable_title,
        R.string.error_slot_range_unavailable_message
    )

    /**
     * Passes only the exception, so the general title and message are used.
     */
    class EncryptionError(exception: Exception) : Error(exception)

    /**
     * Names the general resources explicitly, matching the defaults.
     */
    class DeleteProfileError(exception: Exception) : Error(
        exception,
        R.string.error__general_title,
        R.string.error__general_message
    )

    class CancelVisit(exception: Exception) : Error(
        exception,
        R.string.error__general_title,
        R.string.error__general_message
    )

    class ResetPasswordError(exception: Exception) : Error(
        exception,
        R.string.error__login_reset_failure_title,
        R.string.error__login_reset_failure_message
    )

    class UpdateProfileError(exception: Exception) : Error(
        exception,
        R.string.error__settings_profile_edit_failure_message_title,
        R.string.error__settings_profile_edit_failure_message_message
    )

    object ActivePassLoadingError : Error()

    class BillingAddressError(exception: Exception) : Error(
        exception,
        R.string.login__businessaccount_notification_title,
        R.string.login__businessaccount_notification_text
    )

    class InvalidVoucherCodeError(exception: Exception) : Error(
        exception,
        R.string.settings__voucher_error_invalid_voucher_title,
        R.string.settings__voucher_error_invalid_voucher_message
    )

    class VoucherCodeAlreadyRedeemed(exception: Exception) : Error(
        exception,
        R.string.settings__voucher_error_already_redeemed_title,
        R.string.settings__voucher_error_already_redeemed_message
    )

    class TermsError(exception: Exception) : Error(
        exception,
        R.string.error__general_title,
        R.string.error__general_message
    )

    class AccountAlreadyConfirmedError(exception: Exception) : Error(
        exception,
        R.string.account__email_already_confirmed_error_title,
        R.string.account__email_already_confirmed_error_message
    )

    class AccountEmailAlreadyTakenError(exception: Exception) : Error(
        exception,
        R.string.account__email_unconfirmed_email_already_taken_error_title,
        R.string.account__email_unconfirmed_email_already_taken_error_message
    )

    class AccountTokenInvalidError(exception: Exception) : Error(
        exception,
        R.string.account__email_token_invalid_or_unknown_error_title,
        R.string.account__email_token_invalid_or_unknown_error_message
    )

    /**
     * Like EncryptionError, these fall back to the general resources.
     */
    class ActivePassCheckInError(exception: Exception) : Error(exception)
    class TermsRequirementError(exception: Exception) : Error(exception)
    /**
     * Can be built with no argument, using a default exception.
     */
    class GeneralError(exception: Exception = Exception("General error")) : Error(exception)

    companion object

}
