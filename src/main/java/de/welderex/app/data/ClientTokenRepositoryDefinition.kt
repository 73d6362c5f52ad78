/*
 * Koin definition that builds a ClientTokenRepository from a KeyValueStore and a second
 * dependency, both resolved from the calling scope; the definition parameters are never read.
 */
package de.welderex.app.data

import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.repositories.ClientTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ClientTokenRepositoryDefinition : Function2<Scope, DefinitionParameters, ClientTokenRepository> {
  /**
   * The second argument's type is inferred from the constructor, and Koin throws if either type is
   * unregistered.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): ClientTokenRepository
      = ClientTokenRepository(scope.get<KeyValueStore>(), scope.get())
}
