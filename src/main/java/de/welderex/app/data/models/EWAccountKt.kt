/*
 * Converts a UserAccount query fragment into an EWAccount wrapped in a Result, and adds checks on
 * terms version and email state. A missing email or account number returns what logMissingField
 * produces. Other missing fields fall back to empty strings, null versions or the unknown payment
 * type.
 */
package de.welderex.app.data.models

import de.welderex.app.data.common.Error
import de.welderex.app.data.common.Result
import de.welderex.app.query.fragment.UserAccount
import de.welderex.app.query.type.PaymentMethodType
import de.welderex.app.data.api.logMissingField

/**
 * Placeholder account in which both isEmailEmpty and isEmailConfirmationPending report true.
 */
val emptyAccount = EWAccount(
    "",
    "",
    "",
    "",
    null,
    null,
    false,
    PaymentMethodType.`$UNKNOWN`
)

fun UserAccount.toEWAccount(): Result<Error, EWAccount> =
    let { account ->
        // a corporate account has a corporate profile but no personal profile
        val isCorporateAccount = account.corporateProfile() != null && account.profile() == null
        val email = account.email() ?: return logMissingField("email", "parse to account")
        val accountId = account.accountNumber() ?: return logMissingField("EwAccount", "accountNumber")
        // A null anywhere in this chain yields null, which isTermsAcceptedAtLeast treats as not
        // accepted.
        val termsDocumentAcceptedVersion =
            termsDocumentAccepted()?.fragments()?.termsFragment()?.version()
        val termDocumentSeenVersion =
            termsDocumentSeen()?.fragments()?.termsFragment()?.version()
        Result.Success(
            EWAccount(
                email = email,
                id = accountId,
                emailConfirmedAt = emailConfirmedAt() ?: "",
                unconfirmedEmail = unconfirmedEmail() ?: "",
                termsDocumentAcceptedVersion = termsDocumentAcceptedVersion,
                termsDocumentSeenVersion = termDocumentSeenVersion,
                isCorporateAccount = isCorporateAccount,
                paymentMethodType = paymentMethod()?.type() ?: PaymentMethodType.`$UNKNOWN`
            )
        )
    }

/**
 * For example, accepted version 3 passes for 2 or 3 but fails for 4.
 */
fun EWAccount.isTermsAcceptedAtLeast(version: Int): Boolean =
    termsDocumentAcceptedVersion != null && termsDocumentAcceptedVersion >= version

/**
 * Pending either when no confirmation time exists or when a new address still awaits confirmation.
 */
fun EWAccount.isEmailConfirmationPending(): Boolean =
    emailConfirmedAt.isBlank() || unconfirmedEmail.isNotBlank()

fun EWAccount.isEmailEmpty(): Boolean =
    email.isEmpty()
