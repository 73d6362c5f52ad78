/*
 * Describes the navigation action from the chooser to an in-app browser, carrying an optional URL
 * as its only argument.
 */
package de.welderex.app.ui.pages.onboarding.choose

import android.os.Bundle
import androidx.navigation.NavDirections
import de.welderex.app.R

public class ChooseFragmentDirections private constructor() {
	/**
	 * url defaults to null.
	 */
	public data class ActionChooseFragmentToInAppBrowserFragment(public val `url`: String? =
			null) : NavDirections {
		public override fun getActionId(): Int
			= R.id.action_chooseFragment_to_inAppBrowserFragment

		public override fun getArguments(): Bundle
			{
				val result = Bundle()
				// A null url is still written under the "url" key, so the bundle always contains
				// that key.
				result.putString("url", this.url)
				return result
			}
	}

	public companion object {
	}
}
