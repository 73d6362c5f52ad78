/*
 * Koin definition that builds the Authenticator from localTokenUseCase and refreshTokenUseCase,
 * both looked up in the scope by the types of the constructor parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.Authenticator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthenticatorDefinition : Function2<Scope, DefinitionParameters, Authenticator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Authenticator {
        return Authenticator(
            localTokenUseCase = scope.get(),
            refreshTokenUseCase = scope.get()
        )
    }

}
