/*
 * Creates a ChapterVideoViewModel for Koin, wired to the CourseRepository found in the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.chapters.videos.ChapterVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChapterVideoViewModelDefinition : Function2<Scope, DefinitionParameters, ChapterVideoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChapterVideoViewModel {
        // Koin throws if no CourseRepository is registered, so that type must be bound somewhere
        // in the module graph.
        return ChapterVideoViewModel(
            scope.get<CourseRepository>()
        )
    }
}
