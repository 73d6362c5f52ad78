/*
 * Builds a ConfirmAccountService for Koin from the ApolloClient and Gson that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.ConfirmAccountService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and both dependencies must already be registered.
 */
val ConfirmAccountServiceDefinition = {scope: Scope, _: DefinitionParameters -> ConfirmAccountService(scope.get<ApolloClient>(), scope.get<Gson>())}
