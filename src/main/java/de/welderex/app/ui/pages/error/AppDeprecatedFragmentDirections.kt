/*
 * Holds no navigation actions, only an empty companion object.
 */
package de.welderex.app.ui.pages.error

class AppDeprecatedFragmentDirections private constructor() {
    companion object
}
