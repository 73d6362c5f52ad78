/*
 * Sealed set of singleton results: success, wrong email format, or invalid password.
 */
package de.welderex.app.data.models

sealed class ValidationResult {
    object Success : ValidationResult()
    object EmailFormatWrong : ValidationResult()
    object PasswordNotValid : ValidationResult()
}
