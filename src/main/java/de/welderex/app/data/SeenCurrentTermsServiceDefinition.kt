/*
 * Builds a SeenCurrentTermsService for Koin from the ApolloClient that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.mutations.SeenCurrentTermsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Unlike the accept and reject definitions, this one needs no Gson.
 */
val SeenCurrentTermsServiceDefinition = { scope: Scope, _: DefinitionParameters -> SeenCurrentTermsService(scope.get<ApolloClient>()) }
