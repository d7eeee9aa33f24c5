/*
 * Creates a VideoDetailViewModel for Koin, giving it the CourseRepository resolved from the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.ui.chapters.videos.detail.VideoDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VideoDetailViewModelDefinition : Function2<Scope, DefinitionParameters, VideoDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoDetailViewModel {
        // If CourseRepository is unbound, Koin throws here instead of returning a view model.
        return VideoDetailViewModel(scope.get<CourseRepository>())
    }
}
