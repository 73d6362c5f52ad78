/*
 * Defines no actions, and the private constructor prevents instances.
 */
package de.welderex.app.ui.pages.access

class AccessFragmentDirections private constructor() {
  companion object
}
