/*
 * Sealed parent of the UI states Success and UIStateError.
 */
package de.welderex.app.ui.common

sealed class UIState
