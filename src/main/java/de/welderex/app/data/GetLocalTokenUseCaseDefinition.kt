/*
 * Koin definition that assembles GetLocalTokenUseCase from the account, client-token and token
 * repositories in the calling scope. Each invocation resolves them again and ignores the
 * parameters, so all three must be registered before the use case is requested.
 */
package de.welderex.app.data

import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.auth.GetLocalTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLocalTokenUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLocalTokenUseCase> {
  /**
   * Resolves three repositories by type. A ClientTokenRepository built by ClientTokenRepositoryDefinition
   * additionally requires a registered KeyValueStore.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): GetLocalTokenUseCase =
      GetLocalTokenUseCase(scope.get<AccountRepository>(), scope.get<ClientTokenRepository>(),
      scope.get<TokenRepository>())
}
