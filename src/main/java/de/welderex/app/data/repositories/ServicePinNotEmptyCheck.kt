/*
 * True for any non-empty pin, including one made of spaces.
 */
package de.welderex.app.data.repositories

object ServicePinNotEmptyCheck : (String) -> Boolean {
    override fun invoke(pin: String): Boolean =
        pin.isNotEmpty()
}
