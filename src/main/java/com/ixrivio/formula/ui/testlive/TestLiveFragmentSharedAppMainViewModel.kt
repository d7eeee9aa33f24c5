/*
 * Resolves AppMainViewModel through Koin's getSharedViewModel, scoped to the store owner that from
 * returns. Callers that share that owner receive the same instance, and the qualifier and
 * parameters are passed on unchanged.
 */
package com.ixrivio.formula.ui.testlive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import com.ixrivio.formula.ui.activity.AppMainViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

 class TestLiveFragmentSharedAppMainViewModel(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val from: () -> ViewModelStoreOwner,
	private val parameters: ParametersDefinition?
) : () -> ViewModel {
	override fun invoke(): ViewModel {
		return fragment.getSharedViewModel(AppMainViewModel::class, qualifier, from, parameters)
	}
}
