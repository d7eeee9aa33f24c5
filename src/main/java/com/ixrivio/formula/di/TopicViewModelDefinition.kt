/*
 * Makes a TopicViewModel for Koin from the CourseRepository and the prefs helper resolved in the
 * scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.topics.TopicViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TopicViewModelDefinition : Function2<Scope, DefinitionParameters, TopicViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TopicViewModel {
        // The same pair, in the same order, is passed to AccountViewModel by its own definition.
        return TopicViewModel(scope.get<CourseRepository>(), scope.get<ToppersFormulaPrefsHelper>())
    }
}
