/*
 * Builds an EncryptionService for Koin from the Android context.
 */
package de.welderex.app.data

import de.welderex.app.data.security.EncryptionService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * scope.androidContext() works only if Koin was started with an Android context.
 */
val EncryptionServiceDefinition = {scope: Scope, _: DefinitionParameters -> EncryptionService(scope.androidContext())}
