package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.queries.GetFlexibleTimePackagesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [GetFlexibleTimePackagesService]
 */
val GetFlexibleTimePackagesServiceDefinition = {scope: Scope, _: DefinitionParameters -> GetFlexibleTimePackagesService(scope.get<ApolloClient>())}
