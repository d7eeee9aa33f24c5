/*
 * Produces a MaterialViewModel for Koin, backed by the CourseRepository resolved from the scope on
 * each invocation.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.chapters.materials.MaterialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaterialViewModelDefinition : Function2<Scope, DefinitionParameters, MaterialViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaterialViewModel {
        // Whether this repository instance is shared depends on how Koin registers
        // CourseRepository.
        return MaterialViewModel(scope.get<CourseRepository>())
    }
}
