/*
 * Maps raw email text to an InputState for form fields, using Android's email address pattern. A
 * password rule is defined here as a regex.
 */
package de.welderex.app.data.models

import android.util.Patterns

/**
 * Requires at least one lowercase letter, one uppercase letter, one digit and one symbol,
 * punctuation mark or space, with length 8 or more.
 */
val passwordPattern =
    "^(?=.*\\p{Ll})(?=.*\\p{Lu})(?=.*\\d)(?=.*[\\p{S}\\p{P} ]).{8,}$".toRegex()

fun checkEmailInput(email: String): InputState {
    return when {
        // Checked first so an untouched field reads EMPTY rather than INVALID.
        email.isEmpty() -> InputState.EMPTY
        validateEmail(email) == ValidationResult.Success -> InputState.VALID
        else -> InputState.INVALID
    }
}

fun validateEmail(email: String): ValidationResult {
    return if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
        ValidationResult.Success
    } else {
        ValidationResult.EmailFormatWrong
    }
}
