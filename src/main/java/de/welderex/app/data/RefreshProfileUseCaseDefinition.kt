/*
 * Koin definition that assembles RefreshProfileUseCase from MeService, the token, account,
 * profile, service-pin and terms repositories and the ActiveVisitNotifier, each resolved by its
 * explicit type from the calling scope. Nothing is read from the parameters. Every invocation
 * resolves all seven dependencies again, so the lifetime of each comes from its own registration.
 */
package de.welderex.app.data

import de.welderex.app.data.api.queries.MeService
import de.welderex.app.data.controller.ActiveVisitNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TermsRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.profile.RefreshProfileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RefreshProfileUseCaseDefinition : Function2<Scope, DefinitionParameters, RefreshProfileUseCase> {
  /**
   * Seven dependencies are requested with explicit types. When TermsRepository comes from
   * TermsRepositoryDefinition, it also needs AccountRepository and KeyValueStore registered in this
   * scope.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): RefreshProfileUseCase =
      RefreshProfileUseCase(scope.get<MeService>(), scope.get<TokenRepository>(),
      scope.get<AccountRepository>(), scope.get<ProfileRepository>(), scope.get<ServicePinRepository>(),
      scope.get<ActiveVisitNotifier>(), scope.get<TermsRepository>())
}
