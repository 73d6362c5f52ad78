/*
 * Empty holder, since no navigation actions are declared for the login gate screen.
 */
package de.welderex.app.ui.pages.onboarding.needtologin

public class NeedToLoginFragmentDirections private constructor() {
	public companion object {
	}
}
