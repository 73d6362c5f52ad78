/*
 * Koin definition that builds an AuthInterceptor with no arguments, ignoring both the scope and
 * the definition parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthInterceptorDefinition : Function2<Scope, DefinitionParameters, AuthInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthInterceptor {
        return AuthInterceptor()
    }
}
