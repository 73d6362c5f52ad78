/*
 * Builds a GetPaymentMethodService for Koin from the ApolloClient that the scope resolves.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.queries.GetPaymentMethodService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any definition parameters passed at lookup are ignored.
 */
val GetPaymentMethodServiceDefinition = {scope: Scope, _: DefinitionParameters -> GetPaymentMethodService(scope.get<ApolloClient>())}
