/*
 * Creates a MeetingRoomBookingViewModel for Koin from NavArgsBookingData supplied by the caller,
 * two dependencies resolved from the scope by type and the binding named "io"; the companion holds
 * one shared instance of this stateless definition.
 */
package de.welderex.app.data

import de.welderex.app.data.models.navargs.NavArgsBookingData
import de.welderex.app.data.viewmodels.MeetingRoomBookingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class MeetingRoomBookingViewModelDefinition : Function2<Scope, DefinitionParameters, MeetingRoomBookingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : MeetingRoomBookingViewModel {
            // The booking data must be passed as the first definition parameter.
            val navArgs : NavArgsBookingData = parameters.component1()
            return MeetingRoomBookingViewModel(
                navArgs,
                scope.get(),
                scope.get(),
                scope.get(qualifier = StringQualifier("io"))
            )
    }

    companion object {
        val instance = MeetingRoomBookingViewModelDefinition()
    }
}
