/*
 * Exposes methods that JavaScript in a WebView can call, logging each call and forwarding payment
 * data, messages and loading state to an optional callback.
 */
package de.welderex.app.ui.pages.payment.update

import android.webkit.JavascriptInterface
import de.welderex.app.data.common.logDebug

class NativeInterface {
    interface Callback {
        fun onLoadingChanged(isLoading: Boolean)
        fun onPaymentResponse(data: String)
        fun showMessage(message: String)
    }
    /**
     * Set by the host; while it is null, every forwarding call does nothing beyond the log line.
     */
    var callback: Callback? = null
    /**
     * Only methods with this annotation are reachable from JavaScript. They run on the WebView's
     * bridge thread, so the callback is invoked off the main thread.
     */
    @JavascriptInterface
    fun paymentCallback(data: String) {
        logDebug(NativeInterface::class.java, "called paymentCallback(): $data")
        callback?.onPaymentResponse(data)
    }
    @JavascriptInterface
    fun error(message: String) {
        // Error messages are only logged and never reach the callback.
        logDebug(NativeInterface::class.java, "called error(): $message")
    }
    @JavascriptInterface
    fun toast(message: String) {
        logDebug(NativeInterface::class.java, "called toast()")
        callback?.showMessage(message)
    }
    @JavascriptInterface
    fun loading() {
        logDebug(NativeInterface::class.java, "called loading()")
        callback?.onLoadingChanged(true)
    }
    @JavascriptInterface
    fun notLoading() {
        logDebug(NativeInterface::class.java, "called notLoading()")
        callback?.onLoadingChanged(false)
    }
}
