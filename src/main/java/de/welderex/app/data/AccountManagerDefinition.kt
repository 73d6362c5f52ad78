/*
 * Gives Koin the platform AccountManager for the application context.
 */
package de.welderex.app.data

import android.accounts.AccountManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * scope.androidContext() works only if Koin was started with an Android context.
 */
val AccountManagerDefinition = { scope: Scope, _: DefinitionParameters -> AccountManager.get(scope.androidContext()) }
