/*
 * A UIState with no fields, and each construction gives a separate object.
 */
package de.welderex.app.ui.common

class Empty : UIState()
