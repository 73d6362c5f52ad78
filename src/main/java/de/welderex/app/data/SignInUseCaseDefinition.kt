/*
 * Builds a SignInUseCase for Koin by resolving its nine collaborators from the scope by type,
 * ignoring the definition parameters. Most of these types are also requested by the sign-up and
 * refresh-token definitions, so one registration of each serves all of them.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.auth.SignInUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 object it stands in for a Koin definition lambda. If any of the nine types is
 * missing from the scope, the whole construction fails when this is invoked, not when it is
 * declared.
 */
object SignInUseCaseDefinition : Function2<Scope, DefinitionParameters, SignInUseCase> {
  /**
   * All nine arguments follow the SignInUseCase constructor's order, and each is looked up by its
   * own type. BaseEnvironment needs no import because it sits in this package.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): SignInUseCase =
      SignInUseCase(scope.get<UserStatusNotifier>(), scope.get<MeService>(), scope.get<TokenRepository>(),
      scope.get<AccountRepository>(), scope.get<BaseEnvironment>(), scope.get<ProfileRepository>(),
      scope.get<ServicePinRepository>(), scope.get<ActiveVisitNotifier>(), scope.get<AuthRestApiService>())
}
