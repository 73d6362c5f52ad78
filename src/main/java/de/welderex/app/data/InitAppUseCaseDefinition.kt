/*
 * Koin definition that returns a new InitAppUseCase on each invocation, reading neither the scope
 * nor the parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.usecases.InitAppUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InitAppUseCaseDefinition : Function2<Scope, DefinitionParameters, InitAppUseCase> {
  /**
   * Takes no dependencies, so resolving it never requires other registrations.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): InitAppUseCase =
      InitAppUseCase()
}
