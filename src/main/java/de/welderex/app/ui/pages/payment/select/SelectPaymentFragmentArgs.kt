/*
 * Holds this screen's single navigation argument and rebuilds it from a Bundle, falling back to
 * false when the key is absent.
 */
package de.welderex.app.ui.pages.payment.select

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectPaymentFragmentArgs(
    val registrationProcess: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPaymentFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(SelectPaymentFragmentArgs::class.java.classLoader)
            val __registrationProcess:Boolean
            // An empty bundle gives registrationProcess = false, which matches the constructor
            // default.
            if (bundle.containsKey("registrationProcess")) {
                __registrationProcess = bundle.getBoolean("registrationProcess")
            } else {
                __registrationProcess = false
            }
            return SelectPaymentFragmentArgs(__registrationProcess)
        }
    }
}
