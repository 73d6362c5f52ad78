/*
 * Shows a payment-method form from a bundled HTML page inside a web view and connects it to the
 * view model in both directions. When the view model publishes credit card parameters, the web
 * view is configured and the asset page is loaded with its placeholder tokens replaced by
 * localized texts. Once the page has loaded, the parameters are pushed into it through a
 * javascript: URL. The page reports back through NativeInterface, whose callback exists only
 * between onStart and onStop; a payment response switches to loading and hands the JSON to the
 * view model. The view model's result then opens the returned URL externally and leaves the
 * screen.
 */
package de.welderex.app.ui.pages.payment.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import de.welderex.app.R
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.data.common.Error
import de.welderex.app.data.controller.ErrorController
import de.welderex.app.data.viewmodels.UpdatePaymentViewModel
import de.welderex.app.data.viewmodels.utils.EventObserver
import de.welderex.app.databinding.FragmentUpdatePaymentBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.CustomWebview
import de.welderex.app.ui.common.HasData
import de.welderex.app.ui.common.Loading
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import de.welderex.app.data.common.logMessage

/**
 * The layout's ids name the save button and the web view; the binding holds them as saveButton
 * and webView.
 */
private val FragmentUpdatePaymentBinding.btnUpdatePaymentSave get() = saveButton
private val FragmentUpdatePaymentBinding.wvUpdatePayment get() = webView

class UpdatePaymentFragment : BaseFragment(), CustomWebview.Callback {

    companion object {}

    /**
     * Created in onViewCreated, and the same instance is later exposed to the page as "Android",
     * so onStart and onStop rely on it already existing.
     */
    private lateinit var nativeInterface: NativeInterface

    private val navArgs by navArgs<UpdatePaymentFragmentArgs>()

    private val viewModel by viewModel<UpdatePaymentViewModel>()

    private val errorController by inject<ErrorController>()

    /**
     * Filled in onCreateView; the binding getter below throws whenever this holds null.
     */
    private val autoClearedBinding = AutoClearedValue<FragmentUpdatePaymentBinding>(this)

    /**
     * Goes through the throwing getter, so reading it with no view raises IllegalStateException.
     */
    override val binding2: ViewDataBinding? get() {
        return binding
    }

    /**
     * Lazy because getString needs an attached context; it is first read while building the page.
     * Keys are literal tokens with a leading dollar sign. Language is "de" only for a German
     * default locale, so a French locale yields "en".
     */
    private val creditParams by lazy {
        mapOf(
                "\$CreditCard" to getString(R.string.payment_method__credit_card__label),
                "\$CardNumber" to getString(R.string.payment_method__credit_card__form_number),
                "\$CVC" to getString(R.string.payment_method__credit_card__form_cvc),
                "\$ExpireDate" to getString(R.string.payment_method__expires),
                "\$Language" to if (Locale.getDefault().language == Locale.GERMAN.language) "de" else "en",
                "\$emptyFields" to getString(R.string.error_fields_cannot_be_empty)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nativeInterface = NativeInterface()
        binding.btnUpdatePaymentSave.setOnClickListener {
            hideKeyboard()
            // Posted rather than called directly, so loadUrl runs from the web view's queue; the
            // page must define nativeCallSave.
            binding.wvUpdatePayment.post(CallNative(this, "javascript:nativeCallSave()"))
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Starts the request whose outcome arrives through creditCardParams or errorEvents,
        // observed below.
        viewModel.load()
    }

    override fun onVisible() {
        //overriden from super
    }

    override fun onDataReady() {
        //overriden from super
        viewModel.retryIfNetworkError()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentUpdatePaymentBinding>(
            inflater,
            R.layout.fragment_update_payment,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        autoClearedBinding.value = binding
        return binding.root
    }

    /**
     * Throws before onCreateView has stored a binding or whenever the stored value is null.
     */
    private val binding get() = autoClearedBinding.value ?: throw IllegalStateException(
        "should never call auto-cleared-value get when it might not be available"
    )

    fun setLoading(enabled: Boolean) {
        // Disables save while loading so a second save can't start mid-request; it touches views,
        // so callers off the main thread post to it.
        viewModel.mutableUiState.value = if (enabled) { Loading } else { HasData }
        binding.btnUpdatePaymentSave.isEnabled = !enabled
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver {
            logMessage(UpdatePaymentFragment::class.java, "failed receiving credit card params $it")
            errorController.dispatchError(it)
        })

        // Every emission reconfigures and fully reloads the web view.
        viewModel.creditCardParams.observe(viewLifecycleOwner, Observer<String> { creditCardParams ->
            logMessage(UpdatePaymentFragment::class.java, "received credit card params: $creditCardParams")
            binding.wvUpdatePayment.apply {
                settings.allowFileAccess = true
                settings.allowFileAccessFromFileURLs = true
                settings.javaScriptEnabled = true
                clearCache(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                }
                // Registered before the page loads, so the page's scripts can reach the interface
                // as Android.
                addJavascriptInterface(nativeInterface, "Android")
                webChromeClient = this@UpdatePaymentFragment.webChromeClient
                webViewClient = CustomWebViewClient(object : CustomWebViewClient.Callback {
                    override fun onPageLoaded() {
                        this@UpdatePaymentFragment.let { updatePaymentFragment ->
                            val script = "javascript:nativeCallSetupCreditCardParams('${creditCardParams}')"
                            post(CallNative(updatePaymentFragment, script))
                        }
                    }

                })
                // The asset base URL lets relative references inside index.html resolve against
                // the app's assets. If there is no context or reading fails, an empty page is
                // loaded.
                loadDataWithBaseURL("file:///android_asset/", this@UpdatePaymentFragment.context?.let {
                    try {
                        var html = it.assets.open("payment/index.html").bufferedReader().use { reader ->
                            reader.readText()
                        }
                        // fill the page's placeholders with localized texts
                        try {
                            // Plain replace of every occurrence, in map order, so for example each
                            // "$CVC" becomes the localized CVC label. A failure here keeps
                            // whatever replacements already happened.
                            creditParams.forEach { map ->
                                html = html.replace(map.key, map.value)
                            }
                        } catch (e: Exception) {
                        }
                        html
                    } catch (e: Exception) {
                        ""
                    }
                } ?: "", "text/html", "utf-8", "")
            }
        })

        viewModel.result.observe(viewLifecycleOwner, EventObserver {
            // Loading is cleared before either branch, so the button comes back even on failure.
            setLoading(false)
            it.fold({
                logMessage(UpdatePaymentFragment::class.java, "failed uploading payment method ${it.exception.message} $it")
                errorController.dispatchError(it)
            }) { url ->
                logMessage(UpdatePaymentFragment::class.java, "updated payment method")
                try {
                    // If no app can open the URL, a general error is dispatched. In both cases the
                    // screen is popped afterwards.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    errorController.dispatchError(Error.GeneralError())
                }
                findNavController().popBackStack()
            }
        })
    }

    override fun onEnterKey() {
        hideKeyboard()
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            logMessage(javaClass, "console output from page:" + consoleMessage.message())
            // Returning true marks the message as handled by this client.
            return true
        }
    }

    /**
     * Reads the binding only when it runs, so a runnable executed after the view is gone throws.
     */
    private class CallNative(private val fragment: UpdatePaymentFragment, private val script: String) : Runnable {
        override fun run() {
            fragment.binding.wvUpdatePayment.loadUrl(script)
        }
    }

    override fun onStart() {
        super.onStart()
        // Callbacks are attached here and detached in onStop, so page events while stopped reach
        // nothing.
        binding.wvUpdatePayment.callback = this
        nativeInterface.callback = object : NativeInterface.Callback {
            override fun showMessage(message: String) {
                // Posted to the view's thread so the Snackbar isn't built on the interface's
                // calling thread; view?.let skips it if the view is gone by then.
                binding.root.post { view?.let {
                    Snackbar
                        .make(it, message, Snackbar.LENGTH_LONG)
                        .apply {
                            view.setBackgroundResource(R.drawable.background_snackbar_error)
                            view.announceForAccessibility(message)
                        }.show()
                } }
            }

            override fun onPaymentResponse(jsonResponse: String) {
                logMessage(javaClass, "jsOnPaymentCallback: $jsonResponse")
                binding.root.post { setLoading(true) }
                // Only the loading switch is posted; the view model call runs on the calling
                // thread, with the nav argument telling it whether this is the registration flow.
                viewModel.onPaymentCallbackReceived(navArgs.registrationProcess, jsonResponse)
            }

            override fun onLoadingChanged(loading: Boolean) {
                binding.root.post { setLoading(loading) }
            }

        }
    }

    override fun onStop() {
        // Detached before super so no page callback arrives after stopping.
        nativeInterface.callback = null
        binding.wvUpdatePayment.callback = null
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
