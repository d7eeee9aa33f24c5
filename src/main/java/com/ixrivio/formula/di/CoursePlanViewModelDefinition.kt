/*
 * Creates a CoursePlanViewModel for Koin, pulling both the CourseRepository and the Android
 * Resources instance from the scope.
 */
package com.ixrivio.formula.di

import android.content.res.Resources
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.plans.CoursePlanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoursePlanViewModelDefinition: Function2<Scope, DefinitionParameters, CoursePlanViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoursePlanViewModel {
        // Resources is resolved by type like any other dependency, so it must itself be bound in
        // Koin.
        return CoursePlanViewModel(scope.get<CourseRepository>(), scope.get<Resources>())
    }
}
