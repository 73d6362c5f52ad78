/*
 * Koin definition returning a new RedeemVoucherUseCase around the RedeemVoucherService resolved
 * from the scope; invoke fails before construction if that service is not registered.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.RedeemVoucherService
import de.welderex.app.data.usecases.voucher.RedeemVoucherUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemVoucherDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {

        val service: RedeemVoucherService = scope.get()

        return RedeemVoucherUseCase(
            service
        )
    }

}
