/*
 * Forwards the payment method query to the service and returns its result unchanged.
 */
package de.welderex.app.data.usecases.profile

import de.welderex.app.data.api.queries.GetPaymentMethodService

class GetPaymentMethodUseCase(private val paymentMethodService: GetPaymentMethodService) {
    suspend fun run() = paymentMethodService.run()
}
