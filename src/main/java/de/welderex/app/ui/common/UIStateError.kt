/*
 * UI state holding an Error, the failure case of UIState.
 */
package de.welderex.app.ui.common

import de.welderex.app.data.common.Error

class UIStateError(val error: Error) : UIState()
