package de.welderex.app.data.usecases.profile

import de.welderex.app.data.BaseEnvironment
import de.welderex.app.data.api.mutations.ConfigurePaypalService
import de.welderex.app.data.models.PaypalConfiguration

class ConfigurePaypalUseCase(private val configurePaypalService: ConfigurePaypalService, private val environment: BaseEnvironment) {
    /**
     * PayPal returns to the app's paypal links. ConfigurePaypalService sends accountId, successUrl
     * and cancelUrl as the mutation's backurl, errorurl and successurl, so they are filled in
     * that order.
     */
    suspend fun run(riskSessionCorrelationIdentifier: String?) = environment.paymentReturnUrl("paypal").let { url ->
        configurePaypalService.run(
            PaypalConfiguration(accountId = "$url/back", successUrl = "$url/error", cancelUrl = "$url/success"),
            riskSessionCorrelationIdentifier
        )
    }
}
