/*
 * Koin definition assembling an UploadPaymentMethodUseCase from a ConfigureCreditCardService, the
 * container's Gson and a BaseEnvironment.
 */
package de.welderex.app.data

import com.google.gson.Gson
import de.welderex.app.data.api.mutations.ConfigureCreditCardService
import de.welderex.app.data.usecases.profile.UploadPaymentMethodUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadPaymentMethodDefinition : (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: ConfigureCreditCardService = scope.get()
        val gson: Gson = scope.get()
        // BaseEnvironment has no import, so this type comes from this same package.
        val baseEnv: BaseEnvironment = scope.get()

        return UploadPaymentMethodUseCase(
            service,
            gson,
            baseEnv
        )
    }
}
