/*
 * Creates PhotoEditorViewModel for Koin, taking its one dependency from the scope by the
 * constructor parameter's declared type. Definition parameters are unused.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.photoeditor.PhotoEditorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhotoEditorViewModelDefinition : (Scope, DefinitionParameters) -> PhotoEditorViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhotoEditorViewModel = PhotoEditorViewModel(scope.get())
}
