/*
 * Opens the dial screen with the given number filled in when the button is clicked, using an
 * ACTION_DIAL intent started from the button's context.
 */
package de.welderex.app.ui.pages.detail.cards

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button

class DialPhoneClickListener(private val button: Button, private val phoneNumber: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {

            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phoneNumber)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // If no installed app can handle the intent, the exception is caught below and the
            // click does nothing.
            button.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app available to handle dialing
        }
    }
}
