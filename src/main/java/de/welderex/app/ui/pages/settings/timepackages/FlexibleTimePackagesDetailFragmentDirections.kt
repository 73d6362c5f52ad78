/*
 * Declares no navigation actions; its companion object is empty.
 */
package de.welderex.app.ui.pages.settings.timepackages

class FlexibleTimePackagesDetailFragmentDirections {
  public companion object
}
