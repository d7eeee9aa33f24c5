/*
 * Builds a TestSummaryViewModel for Koin, supplying the Application, the QuestionRepository and
 * the prefs helper from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.testsummary.TestSummaryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TestSummaryViewModelDefinition: Function2<Scope, DefinitionParameters, TestSummaryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TestSummaryViewModel {
        // androidApplication() needs Koin to have been started with an Android context; otherwise
        // this call throws before the view model exists.
        return TestSummaryViewModel(
                scope.androidApplication(),
                scope.get<QuestionRepository>(),
                scope.get<ToppersFormulaPrefsHelper>()
        )
    }
}
