package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.queries.GetMyMinuteWallets
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [GetMyMinuteWallets]
 */
val GetMyMinuteWalletsDefinition = {scope: Scope, _: DefinitionParameters -> GetMyMinuteWallets(scope.get<ApolloClient>())}
