/*
 * Creates OnboardViewModel with no dependencies. Neither the scope nor the definition parameters
 * are read, so each call simply constructs it.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.activity.OnboardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnboardViewModelDefinition : (Scope, DefinitionParameters) -> OnboardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OnboardViewModel = OnboardViewModel()
}
