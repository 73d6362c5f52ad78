/*
 * Koin definition creating a ConnectionLiveData bound to the Android Context registered with Koin
 * at startup.
 */
package de.welderex.app.data

import de.welderex.app.common.ConnectionLiveData
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConnectionLiveDataDefinition : (Scope, DefinitionParameters) -> Any{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // androidContext() throws if Koin was started without an Android context.
        return ConnectionLiveData(scope.androidContext())
    }
}
