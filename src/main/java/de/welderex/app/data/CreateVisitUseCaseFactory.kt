/*
 * Creates a CreateVisitUseCase for Koin, resolving its single CreateVisitService dependency from
 * the scope on each invocation.
 */
package de.welderex.app.data

import de.welderex.app.data.api.mutations.CreateVisitService
import de.welderex.app.data.usecases.booking.CreateVisitUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CreateVisitUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val createVisitUseCaseFactory = CreateVisitUseCaseFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The lookup happens when Koin runs the definition, not when the factory object is
        // constructed.
        val graphQlService: CreateVisitService = scope.get()

        return CreateVisitUseCase(graphQlService)
    }
}
