/*
 * Builds a GetTermsService for Koin from the ApolloClient that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.queries.GetTermsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored.
 */
val GetTermsServiceDefinition = { scope: Scope, _: DefinitionParameters -> GetTermsService(scope.get<ApolloClient>()) }
