/*
 * Tells a callback each time the WebView reports that a page finished loading, after the base
 * client's own handling.
 */
package de.welderex.app.ui.pages.payment.update

import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(private val callback: Callback) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        callback.onPageLoaded()
    }

    interface Callback {
        fun onPageLoaded()
    }
}
