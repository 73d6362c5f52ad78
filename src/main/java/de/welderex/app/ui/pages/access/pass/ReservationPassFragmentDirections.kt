/*
 * Declares no navigation actions, only a private constructor and an empty companion.
 */
package de.welderex.app.ui.pages.access.pass

class ReservationPassFragmentDirections private constructor() {
    companion object
}
