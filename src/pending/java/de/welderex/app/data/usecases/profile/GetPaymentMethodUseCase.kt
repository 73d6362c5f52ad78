package de.welderex.app.data.usecases.profile

import de.welderex.app.data.api.queries.GetPaymentMethodService

/**
 * Only holds the injected service; the class body declares no members.
 */
class GetPaymentMethodUseCase(private val paymentMethodService: GetPaymentMethodService)
