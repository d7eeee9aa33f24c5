/*
 * Supplies Koin with a ChapterTabsViewModel; its constructor takes no arguments, so nothing is
 * looked up in the scope.
 */
package com.ixrivio.formula.di

import com.ixrivio.formula.ui.chapters.tabs.ChapterTabsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChapterTabsViewModelDefinition : Function2<Scope, DefinitionParameters, ChapterTabsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChapterTabsViewModel {
        return ChapterTabsViewModel()
    }
}
