/*
 * Builds a MeetingRoomsOverviewViewModel for Koin from the first caller-supplied parameter, read
 * as a String, then four scope dependencies by constructor type and finally the one registered
 * under "io".
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.MeetingRoomsOverviewViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object MeetingRoomsOverviewViewModelDefinition : Lambda<MeetingRoomsOverviewViewModel>(2), Function2<Scope, DefinitionParameters, MeetingRoomsOverviewViewModel> {
    /**
     * A missing parameter makes component1 fail, while a missing definition makes the matching get
     * fail.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): MeetingRoomsOverviewViewModel =
        MeetingRoomsOverviewViewModel(
            parameters.component1<String>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
