/*
 * Provides Koin with a PurchaseFlexibleTimePackageUseCase, resolving its
 * PurchaseFlexibleTimePackageService from the scope each time the definition runs.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.PurchaseFlexibleTimePackageService
import de.welderex.app.data.usecases.timepackages.PurchaseFlexibleTimePackageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PurchaseFlexibleTimePackageUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val purchaseFlexibleTimePackageUseCaseFactory = PurchaseFlexibleTimePackageUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Whether successive calls share one service depends on how that service is bound, not on
        // this factory.
        val graphQlService: PurchaseFlexibleTimePackageService = scope.get()

        return PurchaseFlexibleTimePackageUseCase(graphQlService)
    }
}
