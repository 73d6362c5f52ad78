package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.data.api.mutations.PurchaseFlexibleTimePackageService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * definition for [PurchaseFlexibleTimePackageService]
 */
val PurchaseFlexibleTimePackageServiceDefinition = {scope: Scope, _: DefinitionParameters -> PurchaseFlexibleTimePackageService(scope.get<ApolloClient>())}
