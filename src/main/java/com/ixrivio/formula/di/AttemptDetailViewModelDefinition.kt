/*
 * Builds AttemptDetailViewModel from two dependencies that Koin resolves from the scope, each by
 * its constructor parameter's type.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.teachers.attempt_details.AttemptDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttemptDetailViewModelDefinition : (Scope, DefinitionParameters) -> AttemptDetailViewModel {
    /**
     * Any parameters the caller passes are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttemptDetailViewModel = AttemptDetailViewModel(scope.get(), scope.get())
}
