package de.welderex.app.data

import de.welderex.app.data.viewmodels.EditProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object EditProfileViewModelDefinition : Function2<Scope, DefinitionParameters, EditProfileViewModel> {

    override fun invoke(
        scope: Scope,
        holder: DefinitionParameters
    ): EditProfileViewModel {

        // dispatcher needs the "io" qualifier. Without it Koin searches for an unqualified
        // dispatcher definition, which is a different binding.
        return EditProfileViewModel(
            profileRepository = scope.get(),
            refreshUseCase = scope.get(),
            saveUseCase = scope.get(),
            dispatcher = scope.get(StringQualifier("io"))
        )
    }
}
