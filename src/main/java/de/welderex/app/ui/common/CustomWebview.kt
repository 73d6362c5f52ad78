/*
 * A WebView that tells an optional listener about each release of the Enter key and asks the soft
 * keyboard for a numeric layout with a Done action. Each key event goes through the normal WebView
 * handling first. The listener is called after that, and the result of the normal handling is
 * still returned.
 */
package de.welderex.app.ui.common

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class CustomWebview
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs, 0) {
    var callback: Callback? = null

    interface Callback {
        fun onEnterKey()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val b = super.dispatchKeyEvent(event)
        // Only ACTION_UP fires the callback, so one Enter press gives one call rather than one for
        // down and one for up. It fires even if the WebView already consumed the event.
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            callback?.onEnterKey()
        }
        return b
    }

    // Every input connection this view creates carries the number input type and the Done action.
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val bic = BaseInputConnection(this, false)
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        return bic
    }
}
