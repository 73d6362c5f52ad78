/*
 * Builds a GetMyFlexibleTimePackagesUseCase for Koin, feeding it the GetMyMinuteWallets query
 * object resolved from the scope.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetMyMinuteWallets
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetMyFlexibleTimePackagesUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val getMyFlexibleTimePackagesUseCaseFactory = GetMyFlexibleTimePackagesUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The voucher-code factory resolves the same GetMyMinuteWallets type; whether both receive
        // one shared instance depends on how that type is registered.
        val getMyMinuteWallets: GetMyMinuteWallets = scope.get()

        return GetMyFlexibleTimePackagesUseCase(getMyMinuteWallets)
    }
}
