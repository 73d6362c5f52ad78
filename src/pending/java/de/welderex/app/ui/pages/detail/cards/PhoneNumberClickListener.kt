package de.welderex.app.ui.pages.detail.cards

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.Button

class PhoneNumberClickListener(private val button: Button, private val phoneNumber: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored, and the stored button supplies the context.
        MediaSessionCompat.c1(button.context, phoneNumber)
    }
}
