/*
 * Builds a GetActiveVisitService for Koin from the ApolloClient that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.queries.GetActiveVisitService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any definition parameters passed at lookup are ignored.
 */
val GetActiveVisitServiceDefinition = {scope: Scope, _: DefinitionParameters -> GetActiveVisitService(scope.get<ApolloClient>())}
