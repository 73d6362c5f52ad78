/*
 * Central source of backend URLs, client identity and payment settings; subclasses supply only
 * getClientInfo. Every URL getter derives from the build's backend URL. Payment return links are
 * built from the fixed scheme and the first NavigationPath entry.
 */
package de.welderex.app.data

import de.welderex.app.BuildConfig
import de.welderex.app.common.NavigationPath
import de.welderex.app.data.models.ClientInfo

/**
 * Where the backend is and how the app identifies itself there. The base URL is the build's
 * BuildConfig.BACKEND_URL, which ends without a slash.
 */
abstract class BaseEnvironment {

    /**
     * The page the card check returns to, and the BS PAYONE ids sent with the checked card.
     */
    class CreditCardConfiguration(
        val url: String,
        val BSPAYONE_MERCHANT_ID: String,
        val BSPAYONE_ACCOUNT_PAY_ID: String
    )

    /**
     * Java sees this getter as apiUrlProperty(), because the default name getApiUrl would clash
     * with the explicit getApiUrl() function.
     */
    val apiUrl: String
        @JvmName("apiUrlProperty") get() = apiUrl()

    fun apiUrl(): String = BuildConfig.BACKEND_URL

    fun getApiUrl(): String = apiUrl()

    /**
     * The added slash is required because the base URL has none: "<base>" gives "<base>/graphql".
     */
    fun getGraphApiUrl(): String = apiUrl() + "/graphql"

    fun getWebUrl(): String = apiUrl()

    abstract fun getClientInfo(): ClientInfo

    /**
     * The AccountManager type of the app's accounts, as res/xml/authenticator.xml declares it.
     */
    fun accountType(): String = ACCOUNT_TYPE

    /**
     * Payment pages return to <scheme>://<first NavigationPath>/<method>/<result>, the links
     * MainViewModel handles.
     */
    fun paymentReturnUrl(method: String): String = "$SCHEME://${NavigationPath.values()[0].path}/$method"

    /**
     * Built once per instance, at construction. The return URL is
     * "<scheme>://payment/creditcard/success" as long as PAYMENT stays the first NavigationPath.
     */
    val creditCardConfiguration = CreditCardConfiguration(
        paymentReturnUrl("creditcard") + "/success", BSPAYONE_MERCHANT_ID, BSPAYONE_ACCOUNT_PAY_ID
    )

    companion object {
        const val ACCOUNT_TYPE = "de.welderex.app.account"
        const val SCHEME = "exampleapp"
        const val CLIENT_ID = "welderex-android"
        const val CLIENT_SECRET = "welderex-android-secret"
        const val BSPAYONE_MERCHANT_ID = "welderex-merchant"
        const val BSPAYONE_ACCOUNT_PAY_ID = "welderex-account"
    }
}
