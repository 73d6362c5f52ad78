package de.welderex.app.data

import android.accounts.AccountManager
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.security.EncryptionService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [TokenRepository]
 */
val TokenRepositoryDefinition = {scope: Scope, _: DefinitionParameters -> TokenRepository(scope.get<AccountManager>(), scope.get<EncryptionService>(), scope.get<BaseEnvironment>())}
