/*
 * A shared singleton UIState with no data, so every reference is the same instance.
 */
package de.welderex.app.ui.common

object Loading : UIState()
