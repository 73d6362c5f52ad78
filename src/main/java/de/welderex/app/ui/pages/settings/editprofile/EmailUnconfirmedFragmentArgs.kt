/*
 * Rebuilds the fragment's navigation arguments from a Bundle. A missing "type" key gives DEFAULT.
 * A present key is read back as the enum, and a stored null raises IllegalArgumentException.
 */
package de.welderex.app.ui.pages.settings.editprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class EmailUnconfirmedFragmentArgs(
    val type: EmailUnconfirmedFragment.Type = EmailUnconfirmedFragment.Type.DEFAULT
) : NavArgs {
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailUnconfirmedFragmentArgs {
            // The bundle's class loader is set to this class's loader so that stored values can be
            // unmarshalled as types from this app.
            bundle.setClassLoader(EmailUnconfirmedFragmentArgs::class.java.classLoader)
            val __type : EmailUnconfirmedFragment.Type?
            if (bundle.containsKey("type")) {
                // Type is an enum, and enums are Serializable, so the value is read back by a
                // plain cast.
                if (Parcelable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailUnconfirmedFragment.Type::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // just below. A value of another type throws ClassCastException.
                    __type = bundle.get("type") as EmailUnconfirmedFragment.Type?
                } else {
                    throw UnsupportedOperationException(EmailUnconfirmedFragment.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = EmailUnconfirmedFragment.Type.DEFAULT
            }
            return EmailUnconfirmedFragmentArgs(__type)
        }
    }
}
