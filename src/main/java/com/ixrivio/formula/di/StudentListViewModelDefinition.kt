/*
 * Supplies StudentListViewModel to Koin. Its two constructor dependencies are resolved from the
 * scope by type, in parameter order, and the definition parameters are unused.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.teachers.students.StudentListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StudentListViewModelDefinition : (Scope, DefinitionParameters) -> StudentListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StudentListViewModel = StudentListViewModel(scope.get(), scope.get())
}
