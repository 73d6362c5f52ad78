/*
 * Code elsewhere picks entries by position, so reordering them changes the payment return links.
 */
package de.welderex.app.common

/**
 * The hosts of the app's deep links. Entry 0 is the host the payment pages return to
 * (<scheme>://payment/<creditcard|paypal>/<success|success_reg|back|error>); links of any other
 * host are UNKNOWN.
 */
enum class NavigationPath(val path: String) {
    PAYMENT("payment"),
    UNKNOWN("")
}
