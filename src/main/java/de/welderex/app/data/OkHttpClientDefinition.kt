/*
 * Builds an OkHttpClient that pins the backend host's certificates, waits up to 60 seconds to
 * connect and to read, and runs the AuthInterceptor resolved from Koin on every call.
 */
package de.welderex.app.data

import de.welderex.app.data.api.AuthInterceptor
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): OkHttpClient {
        val authInterceptor: AuthInterceptor = scope.get()

        // Pins the backend's public keys
        val certificatePinner = CertificatePinner.Builder()
            .add("api.backend.example", "sha256/Fb1904X7K/tHtfVOVYt/h2kp9m6YlayQn6iLWblHxEI=")
            .add("api.backend.example", "sha256/f7WYJrWX3D/ktH2zChvU++X21vnpGYod4omzPibKggM=")
            .build()

        return OkHttpClient.Builder()
            .certificatePinner(certificatePinner)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .build()
    }
}
