/*
 * Supplies Koin with a GetMyVoucherCodesUseCase whose only dependency, a GetMyMinuteWallets, is
 * looked up in the scope on each invocation.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetMyMinuteWallets
import de.welderex.app.data.usecases.voucher.GetMyVoucherCodesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GetMyVoucherCodesUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val getMyVoucherCodesUseCaseFactory = GetMyVoucherCodesUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val getMyMinuteWallets: GetMyMinuteWallets = scope.get()

        // Parameters passed at injection time are ignored, so callers cannot override this
        // dependency.
        return GetMyVoucherCodesUseCase(getMyMinuteWallets)
    }
}
