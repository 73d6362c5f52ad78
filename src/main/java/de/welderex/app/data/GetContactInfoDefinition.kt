/*
 * Koin definition building a GetContactInfoUseCase from an AccountRepository and a
 * ServicePinRepository taken from the scope.
 */
package de.welderex.app.data

import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.usecases.profile.GetContactInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetContactInfoDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val ar: AccountRepository = scope.get()
        val spr: ServicePinRepository = scope.get()
        // Both repositories are passed positionally, with the account repository first, matching
        // the constructor's order.
        return GetContactInfoUseCase(
            ar, spr
        )
    }

}
