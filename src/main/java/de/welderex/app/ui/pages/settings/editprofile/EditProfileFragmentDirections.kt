/*
 * Holds no navigation actions, and its companion object is empty.
 */
package de.welderex.app.ui.pages.settings.editprofile

class EditProfileFragmentDirections private constructor() {
  companion object {}
}
