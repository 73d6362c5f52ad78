/*
 * Creates a GetPaymentMethodUseCase for Koin by resolving the GetPaymentMethodService from the
 * scope and wrapping it.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetPaymentMethodService
import de.welderex.app.data.usecases.profile.GetPaymentMethodUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetPaymentMethodUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        /**
         * Module declarations can reference this single factory object, which holds no state and
         * can be shared.
         */
        val getPaymentMethodUseCaseFactory = GetPaymentMethodUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: GetPaymentMethodService = scope.get()

        return GetPaymentMethodUseCase(graphQlService)
    }
}
