package de.welderex.app.ui.pages.detail

/**
 * Declares no navigation actions from this screen and cannot be instantiated.
 */
class LocationInformationFragmentDirections private constructor() {
  companion object {
  }
}
