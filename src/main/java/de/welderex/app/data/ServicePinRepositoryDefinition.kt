/*
 * Builds a ServicePinRepository for Koin from the KeyValueStore found in the given scope; the
 * definition parameters are ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.repositories.ServicePinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every invocation constructs a new repository around the resolved store; nothing here caches an
 * instance.
 */
object ServicePinRepositoryDefinition : Function2<Scope, DefinitionParameters, ServicePinRepository> {
  /**
   * Needs a KeyValueStore registered in this scope, or resolution fails when this definition runs.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): ServicePinRepository =
      ServicePinRepository(scope.get<KeyValueStore>())
}
