/*
 * Holds no navigation actions for this screen and cannot be instantiated.
 */
package de.welderex.app.ui.pages.onboarding.signup

class RegistrationSuccessfulFragmentDirections private constructor() {
    companion object {
    }
}
