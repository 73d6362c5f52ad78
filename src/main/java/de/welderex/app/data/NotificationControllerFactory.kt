package de.welderex.app.data

import android.content.Context
import de.welderex.app.data.controller.NotificationController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

class NotificationControllerFactory : Function2<Scope, DefinitionParameters, Any> {

    companion object {
        val notificationControllerFactory = NotificationControllerFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The controller's only dependency is this Context, obtained through androidContext()
        // on the scope instead of scope.get().
        val context: Context = scope.androidContext()

        return NotificationController(context)
    }
}
