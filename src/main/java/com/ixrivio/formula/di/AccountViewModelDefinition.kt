/*
 * Builds an AccountViewModel for Koin, resolving its two dependencies from the given scope each
 * time the definition is invoked.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.accounts.AccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountViewModelDefinition : Function2<Scope, DefinitionParameters, AccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountViewModel {
        // The arguments are positional: the course repository comes first and the prefs helper
        // second.
        return AccountViewModel(
                scope.get<CourseRepository>(), scope.get<ToppersFormulaPrefsHelper>()
        );
    }
}
