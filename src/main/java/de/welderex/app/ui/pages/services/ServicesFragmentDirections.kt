/*
 * Declares no navigation actions for the services screen.
 */
package de.welderex.app.ui.pages.services

class ServicesFragmentDirections private constructor() {
  companion object
}
