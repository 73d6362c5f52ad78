/*
 * Koin factory for PayPalDataCollector, handing it the Android context from Koin and the account
 * repository resolved in the same scope; appModule registers it as a single, so one instance is
 * shared.
 */
package de.welderex.app.data

import de.welderex.app.common.PayPalDataCollector
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayPalDataCollectorDefinition :
    Function2<Scope, DefinitionParameters, PayPalDataCollector> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PayPalDataCollector {

        return PayPalDataCollector(
            context = scope.androidContext(),
            accountRepository = scope.get()
        )
    }
}
