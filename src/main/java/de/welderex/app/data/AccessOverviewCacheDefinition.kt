/*
 * Koin definition function that builds a fresh AccessOverviewCache on each invocation, using no
 * scope entries or parameters.
 */
package de.welderex.app.data

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AccessOverviewCache lives in this package, so it needs no import.
 */
object AccessOverviewCacheDefinition : Function2<Scope, DefinitionParameters, AccessOverviewCache> {
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): AccessOverviewCache =
      AccessOverviewCache()
}
