package com.ixrivio.formula.di

import com.ixrivio.formula.ui.course_invite.CourseInviteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * resources and repository are looked up by their declared types, not by these argument
 * names.
 */
internal object CourseInviteViewModelDefinition : (Scope, DefinitionParameters) -> CourseInviteViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseInviteViewModel = CourseInviteViewModel(
        resources = scope.get(),
        repository = scope.get()
    )
}
