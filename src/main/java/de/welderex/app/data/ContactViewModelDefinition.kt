/*
 * Builds a ContactViewModel for Koin from one dependency resolved by its constructor parameter
 * type and one registered under the "io" qualifier, ignoring passed parameters.
 */
package de.welderex.app.data

import de.welderex.app.data.viewmodels.ContactViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ContactViewModelDefinition : Lambda<ContactViewModel>(2), Function2<Scope, DefinitionParameters, ContactViewModel> {
    /**
     * Koin calls this with the resolving scope and the parameters given at the request.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ContactViewModel =
        ContactViewModel(
            scope.get(),
            scope.get(StringQualifier("io")),
        )
}
