/*
 * Formats amounts in cents as euro strings through string resources; zero or negative amounts give
 * an empty string.
 */
package de.welderex.app.common

import android.content.Context

import de.welderex.app.R

object PriceUtils {
  val instance: PriceUtils get() = this

  fun formatEuro(context: Context, priceInCents: Int): String {
    // For example, 1999 becomes 19.99f, because the Float division keeps the cents.
    return if (priceInCents <= 0) "" else context.getString(R.string.format_euro, priceInCents / 100f)
  }

  fun formatEuroMinus(context: Context, priceInCents: Int): String {
    return if (priceInCents <= 0) "" else context.getString(R.string.format_euro_minus, priceInCents / 100f)
  }
}
