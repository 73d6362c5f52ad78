package de.welderex.app.data

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DataSourceFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val dataSourceFactory = DataSourceFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The Context is obtained via MediaSessionCompat.l on the scope rather than through
        // scope.get().
        val context: Context = MediaSessionCompat.l(scope)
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
