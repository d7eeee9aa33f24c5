/*
 * Creates TeacherTestListViewModel for Koin, filling both constructor arguments by type from the
 * scope. A type with no definition makes the lookup throw.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.teachers.tests.TeacherTestListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TeacherTestListViewModelDefinition : (Scope, DefinitionParameters) -> TeacherTestListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TeacherTestListViewModel = TeacherTestListViewModel(scope.get(), scope.get())
}
