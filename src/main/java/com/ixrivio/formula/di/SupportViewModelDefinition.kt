/*
 * Creates a SupportViewModel for Koin, handing it the SupportRepository resolved from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.SupportRepository
import com.ixrivio.formula.ui.support.SupportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SupportViewModelDefinition : Function2<Scope, DefinitionParameters, SupportViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SupportViewModel {
        // Resolution fails with a Koin exception if SupportRepository has no definition.
        return SupportViewModel(scope.get<SupportRepository>()
        );
    }
}
