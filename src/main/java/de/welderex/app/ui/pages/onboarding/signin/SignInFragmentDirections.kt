/*
 * Holds no navigation actions for the sign-in screen and cannot be instantiated.
 */
package de.welderex.app.ui.pages.onboarding.signin

class SignInFragmentDirections private constructor() {
    companion object {
    }
}
