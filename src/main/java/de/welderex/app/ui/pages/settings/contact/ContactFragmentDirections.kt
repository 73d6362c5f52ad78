/*
 * Declares no navigation actions: the class cannot be instantiated and has an empty companion
 * object.
 */
package de.welderex.app.ui.pages.settings.contact

class ContactFragmentDirections private constructor() {
  public companion object
}
