/*
 * Builds a CreateVisitService for Koin from the ApolloClient and Gson that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.CreateVisitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and both dependencies must already be registered.
 */
val CreateVisitServiceDefinition = {scope: Scope, _: DefinitionParameters -> CreateVisitService(scope.get<ApolloClient>(), scope.get<Gson>())}
