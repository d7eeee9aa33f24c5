/*
 * Builds a HomeViewModel for Koin from the course and question repositories held in the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel {
        // The order matters: CourseRepository is the first constructor argument and
        // QuestionRepository the second.
        return HomeViewModel(scope.get<CourseRepository>(), scope.get<QuestionRepository>())
    }
}
