/*
 * Builds a RejectCurrentTermsService for Koin from the ApolloClient and Gson that the scope
 * resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.RejectCurrentTermsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, so callers cannot supply either dependency themselves.
 */
val RejectCurrentTermsServiceDefinition = { scope: Scope, _: DefinitionParameters -> RejectCurrentTermsService(scope.get<ApolloClient>(), scope.get<Gson>()) }
