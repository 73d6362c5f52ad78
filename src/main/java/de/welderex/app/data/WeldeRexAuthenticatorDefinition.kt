/*
 * Koin definition creating a WeldeRexAuthenticator from the Android Context registered with Koin
 * and a LogoutUseCase resolved from the scope.
 */
package de.welderex.app.data

import de.welderex.app.data.account.WeldeRexAuthenticator
import de.welderex.app.data.usecases.auth.LogoutUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WeldeRexAuthenticatorDefinition: (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // This throws if Koin was started without an Android context, before the LogoutUseCase is
        // looked up.
        val context = scope.androidContext()
        val luc: LogoutUseCase = scope.get()

        return WeldeRexAuthenticator(
            context, luc
        )
    }

}
