/*
 * Declares no navigation actions from this screen and cannot be instantiated.
 */
package de.welderex.app.ui.pages.common.inappbrowser

class InAppBrowserFragmentDirections private constructor() {
  companion object {
  }
}
