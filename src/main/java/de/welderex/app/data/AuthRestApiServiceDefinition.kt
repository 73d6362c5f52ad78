/*
 * Koin definition that builds the AuthRestApiService, resolving its environment, HTTP client and
 * Gson instance from the scope by their declared types, so each needs a matching definition.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthRestApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthRestApiServiceDefinition : Function2<Scope, DefinitionParameters, AuthRestApiService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthRestApiService {
        return AuthRestApiService(
            environment = scope.get(),
            httpClient = scope.get(),
            gson = scope.get()
        )
    }
}
