/*
 * Creates a TestLiveViewModel for Koin from the Application, the QuestionRepository and the prefs
 * helper, each resolved from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.testlive.TestLiveViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestLiveViewModelDefinition: Function2<Scope, DefinitionParameters, TestLiveViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestLiveViewModel {
        // The argument order of Application, QuestionRepository and prefs helper matches the exam
        // and summary definitions, so the constructors line up alike.
        return TestLiveViewModel(
                scope.androidApplication(),
                scope.get<QuestionRepository>(),
                scope.get<ToppersFormulaPrefsHelper>()
        )
    }
}
