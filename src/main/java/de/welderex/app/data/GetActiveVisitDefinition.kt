/*
 * Koin definition assembling a GetActiveVisitUseCase from a GetActiveVisitService, a
 * GetMyFlexibleTimePackagesUseCase, a NotificationController and an ActiveVisitCache, all resolved
 * from the same scope.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.GetActiveVisitService
import de.welderex.app.data.controller.NotificationController
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.usecases.booking.GetActiveVisitUseCase
import de.welderex.app.data.usecases.timepackages.GetMyFlexibleTimePackagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetActiveVisitDefinition: (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The scope lookups run top to bottom, and the first one that fails aborts invoke before
        // the use case is constructed.
        val service: GetActiveVisitService = scope.get()
        val gmftpuc: GetMyFlexibleTimePackagesUseCase = scope.get()
        val controller: NotificationController = scope.get()
        val cache: ActiveVisitCache = scope.get()
        return GetActiveVisitUseCase(service, gmftpuc, controller, cache)
    }

}
