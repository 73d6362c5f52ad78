/*
 * Creates a ReservationPassViewmodel for Koin from an Int and an AccessReservation passed by the
 * caller, four dependencies resolved by type and the "io" binding; the companion holds one shared
 * instance.
 */
package de.welderex.app.data

import de.welderex.app.data.models.AccessOverview
import de.welderex.app.data.viewmodels.ReservationPassViewmodel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class ReservationPassViewModelDefinition : Function2<Scope, DefinitionParameters, ReservationPassViewmodel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : ReservationPassViewmodel {
        val id : Int = parameters.component1()
        // component1() reads index 0 and parameters[1] reads index 1, so the id must be passed
        // before the reservation.
        val reservation: AccessOverview.AccessReservation = parameters[1]

        return ReservationPassViewmodel(
            id,
            reservation,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = StringQualifier("io")),
        )
    }

    companion object {
        val instance = ReservationPassViewModelDefinition()
    }
}
