/*
 * Supplies Koin with a UserFilterSettings built without arguments; the scope and parameters are
 * ignored.
 */
package de.welderex.app.data

import de.welderex.app.data.repositories.UserFilterSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every invocation returns a new instance, because nothing in this definition caches one.
 */
object UserFilterSettingsDefinition : Function2<Scope, DefinitionParameters, UserFilterSettings> {
  /**
   * No constructor arguments, so resolving it never depends on other definitions.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): UserFilterSettings =
      UserFilterSettings()
}
