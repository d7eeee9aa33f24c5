/*
 * Function object that asks Koin for the AppMainViewModel on each call, scoped to the owner
 * supplied by from, with the optional qualifier and parameter factory passed through unchanged.
 */
package com.ixrivio.formula.ui.testexam

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.ixrivio.formula.ui.activity.AppMainViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [AppMainViewModel] shared with the hosting activity of a [Fragment].
 */
internal class AppMainSharedViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) :
    () -> ViewModel {

    override fun invoke(): ViewModel {
        // Nothing is resolved when this object is built, and every invoke queries Koin again.
        return fragment.getSharedViewModel(
            AppMainViewModel::class,
            qualifier,
            from,
            parameters
        )
    }
}
