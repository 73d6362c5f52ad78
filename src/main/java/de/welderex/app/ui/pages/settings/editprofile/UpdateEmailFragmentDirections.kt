/*
 * Holds only an empty companion object, with no fragment-specific navigation actions.
 */
package de.welderex.app.ui.pages.settings.editprofile

class UpdateEmailFragmentDirections private constructor() {
  companion object
}
