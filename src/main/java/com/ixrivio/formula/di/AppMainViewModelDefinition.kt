/*
 * Builds AppMainViewModel for Koin, filling its one constructor argument from the scope by that
 * parameter's declared type.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.activity.AppMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppMainViewModelDefinition : (Scope, DefinitionParameters) -> AppMainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppMainViewModel =
        AppMainViewModel(
            scope.get()
        )
}
