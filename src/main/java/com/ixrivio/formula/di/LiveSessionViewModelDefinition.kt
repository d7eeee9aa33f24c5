/*
 * Supplies LiveSessionViewModel to Koin, resolving its single constructor dependency from the
 * scope by type and ignoring any definition parameters.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.live_session.LiveSessionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveSessionViewModelDefinition : (Scope, DefinitionParameters) -> LiveSessionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveSessionViewModel = LiveSessionViewModel(scope.get())
}
