/*
 * Builds a RefreshTokenUseCase for Koin. Each of its five constructor dependencies is resolved
 * from the given scope by type, and the definition parameters are never read.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ClientTokenRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.auth.RefreshTokenUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because this is an object implementing Function2, it can be passed where Koin expects a
 * definition lambda. Every invocation constructs a new use case, and scope.get fails if any of the
 * types is not registered.
 */
object RefreshTokenUseCaseDefinition : Function2<Scope, DefinitionParameters, RefreshTokenUseCase> {
  /**
   * Five dependencies are passed in RefreshTokenUseCase's constructor order. The sign-in and
   * sign-up definitions request the same AuthRestApiService and BaseEnvironment types.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): RefreshTokenUseCase =
      RefreshTokenUseCase(scope.get<AuthRestApiService>(), scope.get<TokenRepository>(),
      scope.get<AccountRepository>(), scope.get<ClientTokenRepository>(), scope.get<BaseEnvironment>())
}
