/*
 * Function object that resolves TestExamViewModel through Koin for the given lifecycle owner on
 * each invoke, passing the optional qualifier and parameter factory through.
 */
package com.ixrivio.formula.ui.testexam

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class TestExamViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return owner.getViewModel(TestExamViewModel::class, qualifier, parameters)
    }
}
