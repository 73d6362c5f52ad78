package de.welderex.app.ui.pages.settings

/**
 * No actions lead from this screen, so only the empty companion exists.
 */
class VersionFragmentDirections private constructor() {
  public companion object
}
