/*
 * Possible sign-in outcomes: error, success, or signed in without a profile.
 */
package de.welderex.app.data.usecases.auth

enum class SignInResult {
    ERROR, SUCCESS, SIGNED_NO_PROFILE
}
