/*
 * Holds the one required boolean passed to the new-terms bottom sheet, and rebuilds it from a
 * navigation argument bundle. It fails at once when the key is absent.
 */
package de.welderex.app.ui.pages.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewTermsBottomSheetDialogArgs(val firstSeen: Boolean): NavArgs {
	companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun fromBundle(bundle: Bundle): NewTermsBottomSheetDialogArgs {
			bundle.setClassLoader(NewTermsBottomSheetDialogArgs::class.java.classLoader)
			val __firstSeen: Boolean
			// The key check is needed because getBoolean returns false for a missing key, and that
			// could not be told apart from an explicit false.
			if (bundle.containsKey("firstSeen")) {
				__firstSeen = bundle.getBoolean("firstSeen")
			} else {
				throw IllegalArgumentException("Required argument \"firstSeen\" is missing and does not have an android:defaultValue")
			}
			return NewTermsBottomSheetDialogArgs(__firstSeen)
		}
	}
}
