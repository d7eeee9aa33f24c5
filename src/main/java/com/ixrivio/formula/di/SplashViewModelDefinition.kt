/*
 * Builds SplashViewModel from two scope lookups, each resolved by its constructor parameter's
 * type. Definition parameters are ignored.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : (Scope, DefinitionParameters) -> SplashViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel = SplashViewModel(scope.get(), scope.get())
}
