/*
 * Koin factory for VoucherViewModel that looks up the redeem use case, the voucher-codes use case
 * and the "io"-qualified dispatcher in the scope; definition parameters are never read.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.VoucherViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object VoucherViewModelDefinition : Function2<Scope, DefinitionParameters, VoucherViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): VoucherViewModel {
        return VoucherViewModel(
            redeemUseCase = scope.get(),
            voucherCodesUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
