/*
 * Koin definition for AccountRepository: each invocation resolves a KeyValueStore and one more
 * dependency from the scope and ignores the parameters; it throws if either is unregistered.
 */
package de.welderex.app.data

import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.repositories.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountRepositoryDefinition : Function2<Scope, DefinitionParameters, AccountRepository> {
  /**
   * The untyped second get() takes its type from the AccountRepository constructor's second
   * parameter.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): AccountRepository
      = AccountRepository(scope.get<KeyValueStore>(), scope.get())
}
