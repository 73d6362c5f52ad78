/*
 * Koin definition that assembles LogoutUseCase from a user status notifier, the token, account,
 * profile and service-pin repositories, the active-visit and access-overview caches and the user
 * filter settings. The arguments follow the constructor's order with explicit types, so any
 * reordering of that constructor must be repeated here. The parameters are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ActiveVisitCache
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.repositories.UserFilterSettings
import de.welderex.app.data.usecases.auth.LogoutUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LogoutUseCaseDefinition : Function2<Scope, DefinitionParameters, LogoutUseCase> {
  /**
   * All eight dependencies are resolved by type each time this runs, so a missing registration for
   * any of them, including AccessOverviewCache from this package, makes the call throw.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): LogoutUseCase =
      LogoutUseCase(scope.get<UserStatusNotifier>(), scope.get<TokenRepository>(),
      scope.get<AccountRepository>(), scope.get<ProfileRepository>(), scope.get<ServicePinRepository>(),
      scope.get<ActiveVisitCache>(), scope.get<AccessOverviewCache>(), scope.get<UserFilterSettings>())
}
