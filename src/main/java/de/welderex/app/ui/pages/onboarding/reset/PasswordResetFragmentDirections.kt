/*
 * Private constructor and empty companion leave this class no usable members.
 */
package de.welderex.app.ui.pages.onboarding.reset

class PasswordResetFragmentDirections private constructor() {
  companion object {
    
  }
}
