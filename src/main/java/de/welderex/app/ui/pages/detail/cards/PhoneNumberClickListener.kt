/*
 * Click listener that hands each click to a new DialPhoneClickListener built from the same button
 * and number.
 */
package de.welderex.app.ui.pages.detail.cards

import android.view.View
import android.widget.Button

class PhoneNumberClickListener(private val button: Button, private val phoneNumber: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialPhoneClickListener(button, phoneNumber).onClick(v)
    }
}
