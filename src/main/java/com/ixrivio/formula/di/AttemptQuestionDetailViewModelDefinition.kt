/*
 * Creates AttemptQuestionDetailViewModel for Koin. Both constructor arguments come from
 * scope.get(), each typed by its matching parameter, so a type with no definition fails at lookup.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttemptQuestionDetailViewModelDefinition : (Scope, DefinitionParameters) -> AttemptQuestionDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AttemptQuestionDetailViewModel = AttemptQuestionDetailViewModel(scope.get(), scope.get())
}
