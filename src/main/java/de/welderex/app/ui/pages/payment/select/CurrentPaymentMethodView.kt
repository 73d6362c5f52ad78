/*
 * Shows a short summary of one payment method, and rebuilds its children on every call to
 * setPaymentMethod. A credit card inflates a card layout and fills in the brand, truncated number
 * and expiry. PayPal inflates its own layout with a fixed label. The three text-view fields are
 * bound only in the credit-card branch.
 */
package de.welderex.app.ui.pages.payment.select

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import de.welderex.app.R
import de.welderex.app.data.models.PaymentMethod
import de.welderex.app.query.type.PaymentMethodType

/**
 * Shows an overview of the currently selected payment method.
 */
class CurrentPaymentMethodView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * These are assigned only after a credit-card method has been set, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCardTypeView: TextView
    private lateinit var truncatedPanView: TextView
    private lateinit var expiryDateView: TextView

    init {
        orientation = HORIZONTAL
        isSoundEffectsEnabled = false
    }

    /**
     * Updates this view with the currently selected payment method.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        // Clearing first stops repeated calls from stacking layouts, which would also let
        // findViewById return stale children from an earlier inflate.
        removeAllViews()

        when (paymentMethod.type) {
            PaymentMethodType.CREDITCARD -> {
                LayoutInflater.from(context).inflate(R.layout.view_credit_card, this, true)

                creditCardTypeView = findViewById(R.id.tv_credit_card_type)
                truncatedPanView = findViewById(R.id.tv_credit_card_truncated_pan)
                expiryDateView = findViewById(R.id.tv_credit_card_expiry_date)

                // The letter code is matched ignoring case, so "v" or "V" gives the Visa string
                // and any other code gives the unknown string.
                val creditCardType = when {
                    paymentMethod.cardType.equals("V", true) -> R.string.visa
                    paymentMethod.cardType.equals("M", true) -> R.string.mastercard
                    paymentMethod.cardType.equals("A", true) -> R.string.amex
                    else -> R.string.unknown
                }

                creditCardTypeView.text = resources.getString(creditCardType)
                truncatedPanView.text = paymentMethod.truncatedCardPan
                expiryDateView.text = resources.getString(R.string.payment_method__expires) +" "+ paymentMethod.cardExpiryDate
            }
            PaymentMethodType.PAYPAL -> {
                LayoutInflater.from(context).inflate(R.layout.view_paypal, this, true)

                findViewById<TextView>(R.id.tv_paypal_type).text = resources.getString(R.string.payment_method__paypal__label)
            }
            // A method with no type at all fails loudly instead of leaving the view blank.
            null ->
                throw NotImplementedError()
            else -> {
                // Unknown payment types leave the view empty.
            }
        }
    }
}
