/*
 * Assembles the CourseRepository for Koin from the prefs helper and the CourseService API, both
 * resolved from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.data.datasources.api.CourseService
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.CourseRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseRepositoryDefinition : Function2<Scope, DefinitionParameters, CourseRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CourseRepository {
        // Several view model definitions here request CourseRepository from the scope, and this
        // factory can supply it once registered.
        return CourseRepository(scope.get<ToppersFormulaPrefsHelper>(), scope.get<CourseService>());
    }
}
