/*
 * Implements a dialog click listener whose callback does nothing when invoked.
 */
package de.welderex.app.ui.pages.settings

import android.content.DialogInterface

object CancelLogoutListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, pos: Int) {
        // do nothing
    }
}
