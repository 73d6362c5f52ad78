/*
 * Koin definition that builds an EncryptedKeyValueStore from the scope's EncryptionService and the
 * Android context Koin was started with. It ignores the parameters, and each invocation creates a
 * new store.
 */
package de.welderex.app.data

import de.welderex.app.data.common.EncryptedKeyValueStore
import de.welderex.app.data.security.EncryptionService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EncryptedKeyValueStoreDefinition : Function2<Scope, DefinitionParameters, EncryptedKeyValueStore> {
  /**
   * androidContext() throws unless Koin was started with an Android context, so this definition
   * depends on that startup setup.
   */
  override operator fun invoke(scope: Scope, parameterSet: DefinitionParameters): EncryptedKeyValueStore =
      EncryptedKeyValueStore(scope.get<EncryptionService>(), scope.androidContext())
}
