/*
 * Koin factory that builds the Environment from the Android application context registered with
 * Koin, ignoring any parameters passed when resolving.
 */
package de.welderex.app.data

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class EnvironmentDefinition : Function2<Scope, DefinitionParameters, Environment> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Environment {
        return Environment(scope.androidContext())
    }
}
