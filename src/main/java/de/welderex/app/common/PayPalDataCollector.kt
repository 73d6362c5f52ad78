/*
 * Returns a PayPal client metadata ID from the Magnes SDK, or null. When asked to check, it first
 * loads the account from AccountRepository and stops unless its payment method is PAYPAL.
 * Otherwise it builds settings from the context, sets up the shared MagnesSDK instance with them,
 * and then runs collectAndSubmit. Any exception along the way is logged and turned into null.
 */
package de.welderex.app.common

import android.content.Context

import androidx.annotation.MainThread

import de.welderex.app.data.common.Result
import de.welderex.app.data.models.EWAccount
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.query.type.PaymentMethodType

import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.MagnesResult
import lib.android.paypal.com.magnessdk.MagnesSDK
import lib.android.paypal.com.magnessdk.MagnesSettings
import lib.android.paypal.com.magnessdk.MagnesSource

import timber.log.Timber

class PayPalDataCollector(
  val context: Context,
  val accountRepository: AccountRepository
  ) {

  @MainThread
  fun fetchClientMetadataId(checkCurrentPaymentMethodType: Boolean): String? {
    return try {
      if (checkCurrentPaymentMethodType) {
        // A failed load maps to $UNKNOWN, which is not PAYPAL, so the method returns null. A
        // success value that is not an EWAccount makes the cast throw, which also ends in the
        // catch and gives null.
        val paymentMethod = when (val accountResult = accountRepository.loadAccount()) {
          is Result.Error -> PaymentMethodType.`$UNKNOWN`
          is Result.Success -> (accountResult.successValue as EWAccount).paymentMethodType
        }

        // Only collect the metadata ID for accounts paying with PayPal
        if (paymentMethod != PaymentMethodType.PAYPAL) {
          return null
        }
      }
      val settingsBuilder =
        MagnesSettings.Builder(context)
      val isProduction = "production" == "production"
      settingsBuilder.setMagnesSource(MagnesSource.PAYPAL)
      settingsBuilder.setMagnesEnvironment(if (isProduction) Environment.LIVE else Environment.SANDBOX)
      settingsBuilder.disableBeacon(true)
      val settings: MagnesSettings = settingsBuilder.build()
      MagnesSDK.getInstance().setUp(settings)
      val magnesResult: MagnesResult = MagnesSDK.getInstance().collectAndSubmit(context, null, null)
      magnesResult.paypalClientMetaDataId
    } catch (ex: Exception) {
      Timber.w(ex, "Error fetching client metadata ID")
      null
    }
  }
}
