/*
 * Holds the sign-in input and checks it: the email through checkEmailInput and the password
 * against passwordPattern, telling an empty field apart from a malformed one.
 */
package de.welderex.app.data.models

/**
 * What the user types to sign in or sign up; the email is also the token request's username.
 */
data class Credentials(
    val email: String,
    val password: String
) {
    fun emailState(): InputState = checkEmailInput(email)

    fun passwordState(): InputState = when {
        password.isEmpty() -> InputState.EMPTY
        passwordPattern.matches(password) -> InputState.VALID
        else -> InputState.INVALID
    }

    /**
     * Both fields must be VALID; an EMPTY field counts as not valid.
     */
    fun isValid(): Boolean = emailState() == InputState.VALID && passwordState() == InputState.VALID
}
