/*
 * Starts Koin with this application context and appModule, then makes sure a shared
 * TypefaceController exists and gives it an EWTypefaceAdapter built over the app's assets.
 */
package de.welderex.app

import android.app.Application
import de.welderex.app.data.appModule
import de.welderex.app.ui.common.typeface.TypefaceController
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    companion object {

    }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@App)
            modules(appModule)
        }

        // An existing instance is kept.
        if (TypefaceController.instance == null) {
            TypefaceController.instance = TypefaceController(null)
        }
        TypefaceController.instance!!.typefaceAdapter = EWTypefaceAdapter(assets)
    }
}
