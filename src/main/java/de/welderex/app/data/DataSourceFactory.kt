package de.welderex.app.data

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

class DataSourceFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val dataSourceFactory = DataSourceFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The Context is obtained via androidContext() on the scope rather than through
        // scope.get().
        val context: Context = scope.androidContext()
        val module: Module = appModule

        // Produces DataSource instances through which media data is loaded.
        return DefaultDataSourceFactory(
            context, DefaultHttpDataSource.Factory().apply {
                // This applies to requests routed through the HTTP factory. Local URIs bypass it.
                setUserAgent("exampleapp://118")
            }
        )
    }
}
