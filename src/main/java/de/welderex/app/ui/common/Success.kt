/*
 * Wraps a result value of any type as the success UI state.
 */
package de.welderex.app.ui.common

data class Success<out T>(val data: T) : UIState()
