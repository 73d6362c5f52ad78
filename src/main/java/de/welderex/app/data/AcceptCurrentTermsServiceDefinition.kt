/*
 * Builds an AcceptCurrentTermsService for Koin from the ApolloClient and Gson that the scope
 * resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.AcceptCurrentTermsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are ignored, so callers cannot supply either dependency themselves.
 */
val AcceptCurrentTermsServiceDefinition = { scope: Scope, _: DefinitionParameters -> AcceptCurrentTermsService(scope.get<ApolloClient>(), scope.get<Gson>()) }
