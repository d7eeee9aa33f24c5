/*
 * Supplies Koin with a LanguageViewModel that receives the prefs helper, the Resources instance
 * and a Context, each looked up by type in the scope.
 */
package com.ixrivio.formula.di

import android.content.Context
import android.content.res.Resources
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.ui.language.LanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LanguageViewModelDefinition: Function2<Scope, DefinitionParameters, LanguageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LanguageViewModel {
        // Each of the three types must be bound in Koin, or resolution throws before the view
        // model is built.
        return LanguageViewModel(
                scope.get<ToppersFormulaPrefsHelper>(), // Helper
                scope.get<Resources>(), // Resources
                scope.get<Context>() // App's context
        )
    }
}
