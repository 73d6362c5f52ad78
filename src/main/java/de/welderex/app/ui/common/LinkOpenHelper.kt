/*
 * Opens web links, first as a Custom Tab. If no activity handles that, it falls back to a plain
 * ACTION_VIEW intent.
 */
package de.welderex.app.ui.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import de.welderex.app.R
import timber.log.Timber

object LinkOpenHelper {

    /**
     * A null url opens the terms page from R.string.url_terms instead.
     */
    fun openUrlOrTerms(requireContext: Context, urlString: String?) {
        openUrl(
            requireContext,
            urlString ?: requireContext.getString(R.string.url_terms)
        )
    }

    /**
     * Returns true once either launch starts. Returns false for a null context, or when both
     * attempts throw ActivityNotFoundException. Other exceptions are not caught here.
     */
    fun openUrl(context: Context?, urlString: String): Boolean {
        // Launch Custom tabs
        return context?.let {
            var opened = false

            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            try {
                customTabsIntent.intent.data =
                    Uri.parse(urlString)
                it.startActivity(
                    customTabsIntent.intent,
                    customTabsIntent.startAnimationBundle
                )
                opened = true
            } catch (e: ActivityNotFoundException) {
                // Reached when no app can take the Custom Tabs intent.
                Timber.w("Custom tabs activity not found, will try to perform Action.VIEW intent.")

                // Try with system browser
                try {
                    it.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                    )
                    opened = true
                } catch (e: ActivityNotFoundException) {
                    Timber.e("Action.VIEW intent failed.")
                }
            }

            // This is the result of the let block. The elvis below covers only the null context.
            opened
        } ?: false
    }
}
