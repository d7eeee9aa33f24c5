/*
 * Builds a TestExamViewModel for Koin from the Application, the QuestionRepository and the prefs
 * helper, all taken from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.testexam.TestExamViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestExamViewModelDefinition: Function2<Scope, DefinitionParameters, TestExamViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestExamViewModel {
        // androidApplication() returns the Application registered as Koin's Android context, and
        // it throws if Koin was started without one.
        return TestExamViewModel(
            scope.androidApplication(),
            scope.get<QuestionRepository>(),
            scope.get<ToppersFormulaPrefsHelper>()
        )
    }
}
