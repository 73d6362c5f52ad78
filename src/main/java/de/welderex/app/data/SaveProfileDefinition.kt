/*
 * Koin definition building a SaveProfileUseCase from the scope's ProfileRepository and
 * UpdateProfileService.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.UpdateProfileService
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.usecases.profile.SaveProfileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SaveProfileDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val repo: ProfileRepository = scope.get()
        val service: UpdateProfileService = scope.get()
        // The repository goes first and the service second, following the constructor's positional
        // parameters.
        return SaveProfileUseCase(repo, service)
    }
}
