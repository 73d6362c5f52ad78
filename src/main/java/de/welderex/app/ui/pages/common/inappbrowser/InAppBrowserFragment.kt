/*
 * Shows the page at a URL passed as a navigation argument inside a WebView, under a toolbar whose
 * back button navigates up. onCreateView inflates the binding and stores it. onViewCreated then
 * reads the url, enables JavaScript, installs a client and loads the page, so the binding must
 * already exist by then. Each finished page writes its title into the toolbar. Every link the page
 * tries to open goes to LinkOpenHelper, and its Boolean result decides whether the WebView loads
 * the link itself.
 */
package de.welderex.app.ui.pages.common.inappbrowser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import de.welderex.app.common.AutoClearedValue
import de.welderex.app.databinding.FragmentInAppBrowserBinding
import de.welderex.app.ui.common.BaseFragment
import de.welderex.app.ui.common.LinkOpenHelper

class InAppBrowserFragment : BaseFragment() {
    private val navArgs by navArgs<InAppBrowserFragmentArgs>()
    /**
     * Assigned in onCreateView and read later in onViewCreated and the page callbacks, so those
     * reads depend on inflation having happened first.
     */
    var binding by AutoClearedValue<FragmentInAppBrowserBinding>(this)

    /**
     * Gives BaseFragment the same binding, typed as ViewDataBinding.
     */
    override val binding2: ViewDataBinding?
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val _binding =
            FragmentInAppBrowserBinding.inflate(inflater, container, false)
        binding = _binding
        _binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        return binding.root
    }

    override fun onVisible() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument defaults to null, so a navigation without a url throws
        // IllegalArgumentException here instead of loading nothing.
        val url = requireNotNull(navArgs.url)

        binding.webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // When no view is passed, or the page has no title, the toolbar title is set
                    // to an empty string.
                    binding.toolbarTitle.text = view?.title ?: ""

                }
                @RequiresApi
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // A true result stops the WebView from loading the request, and false lets it
                    // load in place.
                    return LinkOpenHelper.openUrl(context, request.url.toString())
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    webView: WebView,
                    url: String
                ): Boolean {
                    // Older WebView versions call this String-based variant, which applies the
                    // same rule as the request-based one.
                    return LinkOpenHelper.openUrl(context, url)
                }

            }
            loadUrl(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
