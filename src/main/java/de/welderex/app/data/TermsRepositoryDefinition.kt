/*
 * Builds a TermsRepository for Koin from the account repository, the key-value store and one more
 * dependency whose type is inferred.
 */
package de.welderex.app.data

import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.repositories.AccountRepository
import de.welderex.app.data.repositories.TermsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The untyped scope.get() takes its type from the constructor parameter, so changing that
 * parameter's type silently changes which definition is looked up.
 */
object TermsRepositoryDefinition : Function2<Scope, DefinitionParameters, TermsRepository> {
  /**
   * AccountRepository and KeyValueStore must be registered, and the third argument's type comes
   * from the TermsRepository constructor.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): TermsRepository =
      TermsRepository(scope.get<AccountRepository>(), scope.get<KeyValueStore>(), scope.get())
}
