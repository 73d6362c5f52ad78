/*
 * Turns integer cents into German euro strings; the helper and the extension both forward to
 * formatPrice.
 */
package de.welderex.app.common

import java.text.NumberFormat
import java.util.Locale

/**
 * Cents as euros in German notation, e.g. 1250 gives "12,50 €".
 */
fun formatPrice(cents: Int): String = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(cents / 100.0)

fun formatEuros(cents: Int): String = formatPrice(cents)

/**
 * Null stays null.
 */
fun Int?.toCurrency(): String? = this?.let { formatPrice(it) }
