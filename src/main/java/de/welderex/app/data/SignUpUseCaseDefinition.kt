/*
 * Builds a SignUpUseCase for Koin from eight collaborators resolved from the scope, among them
 * CreateAccountService for creating the account; the definition parameters go unused.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthRestApiService
import de.welderex.app.data.api.mutations.CreateAccountService
import de.welderex.app.data.controller.UserStatusNotifier
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.ProfileRepository
import de.welderex.app.data.repositories.ServicePinRepository
import de.welderex.app.data.repositories.TokenRepository
import de.welderex.app.data.usecases.auth.SignUpUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The argument order differs from SignInUseCaseDefinition's: ProfileRepository comes third here
 * and AuthRestApiService seventh. Any reordering must follow SignUpUseCase's constructor, not the
 * sign-in one.
 */
object SignUpUseCaseDefinition : Function2<Scope, DefinitionParameters, SignUpUseCase> {
  /**
   * Eight dependencies are passed in SignUpUseCase's constructor order, each naming its type
   * explicitly, so a missing registration surfaces when this factory runs. BaseEnvironment
   * resolves from this package without an import.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): SignUpUseCase =
      SignUpUseCase(scope.get<UserStatusNotifier>(), scope.get<CreateAccountService>(),
      scope.get<ProfileRepository>(), scope.get<AccountRepository>(), scope.get<TokenRepository>(),
      scope.get<BaseEnvironment>(), scope.get<AuthRestApiService>(), scope.get<ServicePinRepository>())
}
