/*
 * Creates a MeetingRoomViewModel for Koin from two caller-supplied Strings and four scope
 * dependencies, the last being the "io" binding; the companion holds one shared instance.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.MeetingRoomViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class MeetingRoomViewModelDefinition : Function2<Scope, DefinitionParameters, MeetingRoomViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : MeetingRoomViewModel {
            val date : String = parameters.component1()
            // Index 1 is the second parameter, so callers pass the date first and the formation id
            // second, as in parametersOf(date, formationId).
            val formationId : String = parameters[1]
            return MeetingRoomViewModel(
                date,
                formationId,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(qualifier = StringQualifier("io")),
            )
    }

    companion object {
        val instance = MeetingRoomViewModelDefinition()
    }
}
