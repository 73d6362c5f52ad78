/*
 * Builds a CreateReserveSlotUseCase for Koin from the CreateReserveSlotService found in the scope,
 * and never reads the definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CreateReserveSlotService
import de.welderex.app.data.usecases.booking.CreateReserveSlotUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CreateReserveSlotUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        /**
         * The class has no state, so a module can reference this one shared object instead of
         * allocating a new factory.
         */
        val createReserveSlotUseCaseFactory = CreateReserveSlotUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val graphQlService: CreateReserveSlotService = scope.get()

        return CreateReserveSlotUseCase(graphQlService)
    }
}
