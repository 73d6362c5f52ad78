/*
 * Builds the navigation action from sign-up to the email-unconfirmed screen, with a type argument
 * that defaults to REGISTRATION_PROCESS. The action id and the argument bundle are produced on
 * demand.
 */
package de.welderex.app.ui.pages.onboarding.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.welderex.app.R
import de.welderex.app.ui.pages.settings.editprofile.EmailUnconfirmedFragment
import java.io.Serializable

class SignUpFragmentDirections private constructor() {
    companion object {
        fun actionSignUpFragmentToEmailUnconfirmedFragment(type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS): NavDirections =
                ActionSignUpFragmentToEmailUnconfirmedFragment(type)
    }

    /**
     * As a data class, two actions with the same type compare equal.
     */
    private data class ActionSignUpFragmentToEmailUnconfirmedFragment(val type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.REGISTRATION_PROCESS) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Checks at runtime how Type can be stored, trying Parcelable first and then
            // Serializable, both under the key "type". If Type is neither, the bundle is returned
            // empty.
            if (Parcelable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            return result
        }

        override fun getActionId(): Int = R.id.action_signUpFragment_to_emailUnconfirmedFragment
    }
}
