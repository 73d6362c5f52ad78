/*
 * Koin definition that builds a CheckCreditCardParamsUseCase from the scope's
 * CreditCardCheckParamsService and Gson.
 */
package de.welderex.app.data

import com.google.gson.Gson
import de.welderex.app.data.api.queries.CreditCardCheckParamsService
import de.welderex.app.data.usecases.profile.CheckCreditCardParamsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckCreditCardParamsDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val service: CreditCardCheckParamsService = scope.get()
        // Gson comes from the container instead of being created here, so the use case shares
        // whatever Gson configuration is registered there.
        val gson: Gson = scope.get()

        return CheckCreditCardParamsUseCase(
            service, gson
        )
    }

}
