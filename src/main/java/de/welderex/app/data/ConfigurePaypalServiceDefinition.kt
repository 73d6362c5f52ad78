package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.mutations.ConfigurePaypalService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [ConfigurePaypalService]
 */
val ConfigurePaypalServiceDefinition = { scope: Scope, _: DefinitionParameters -> ConfigurePaypalService(scope.get<ApolloClient>()) }
