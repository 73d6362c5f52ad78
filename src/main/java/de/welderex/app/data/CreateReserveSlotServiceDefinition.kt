/*
 * Builds a CreateReserveSlotService for Koin from the ApolloClient and Gson that the scope
 * resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.CreateReserveSlotService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, so both constructor arguments always come from the container.
 */
val CreateReserveSlotServiceDefinition = {scope: Scope, _: DefinitionParameters -> CreateReserveSlotService(scope.get<ApolloClient>(), scope.get<Gson>())}
