/*
 * Holds the back, error and success URL strings for a credit card flow.
 */
package de.welderex.app.data.models

data class CreditCardConfiguration(
    val backurl: String,
    val errorurl: String,
    val successurl: String
)
