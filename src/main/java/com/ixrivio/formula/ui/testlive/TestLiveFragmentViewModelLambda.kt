/*
 * Resolves TestLiveViewModel through Koin's getViewModel for the given lifecycle owner, passing on
 * the optional qualifier and parameters unchanged.
 */
package com.ixrivio.formula.ui.testlive

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

 class TestLiveFragmentViewModelLambda(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> TestLiveViewModel {
	override fun invoke(): TestLiveViewModel {
		return owner.getViewModel(TestLiveViewModel::class, qualifier, parameters)
	}
}
