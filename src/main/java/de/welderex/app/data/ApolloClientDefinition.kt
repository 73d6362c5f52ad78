/*
 * Builds the ApolloClient for Koin from the OkHttpClient and BaseEnvironment found in the scope.
 * It targets the environment's API base with "/graphql" appended and registers a date adapter for
 * the UTCDATETIME scalar; the companion holds one shared instance.
 */
package de.welderex.app.data

import com.apollographql.apollo.ApolloClient
import de.welderex.app.query.type.CustomType
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ApolloClientDefinition : Function2<Scope, DefinitionParameters, ApolloClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ApolloClient {
        val client: OkHttpClient = scope.get()
        val environment: BaseEnvironment = scope.get()
        // Each call makes its own adapter, used only by the client built below for UTCDATETIME
        // fields.
        val dateAdapter = DateTypeAdapter()

        return ApolloClient.builder()
            .serverUrl(environment.apiUrl() + "/graphql")
            .okHttpClient(client)
            .addCustomTypeAdapter(CustomType.UTCDATETIME, dateAdapter)
            .build()
    }

    companion object {
        val instance = ApolloClientDefinition()
    }
}
