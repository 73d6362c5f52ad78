/*
 * Builds a ProfileRepository for Koin from the KeyValueStore and Gson that the scope resolves.
 */
package de.welderex.app.data

import com.google.gson.Gson
import de.welderex.app.data.common.KeyValueStore
import de.welderex.app.data.repositories.ProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and both dependencies must already be registered.
 */
val ProfileRepositoryDefinition = {scope: Scope, _: DefinitionParameters -> ProfileRepository(scope.get<KeyValueStore>(), scope.get<Gson>())}
