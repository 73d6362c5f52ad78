package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import de.welderex.app.data.api.mutations.RedeemVoucherService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [RedeemVoucherService]
 */
val RedeemVoucherServiceDefinition = { scope: Scope, _: DefinitionParameters -> RedeemVoucherService(scope.get<ApolloClient>(), scope.get<Gson>()) }
