/*
 * Koin definition that creates an ActiveVisitCache on every invocation; whether that instance is
 * shared depends on how the definition is registered.
 */
package de.welderex.app.data

import de.welderex.app.data.repositories.ActiveVisitCache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ActiveVisitCacheDefinition : Function2<Scope, DefinitionParameters, ActiveVisitCache> {
  /**
   * Built with no dependencies, so it can be created from any scope.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): ActiveVisitCache =
      ActiveVisitCache()
}
