/*
 * Handles the upload dialog's result: marks the test as no longer started in the activity view
 * model and navigates to the test summary for this test id.
 */
package com.ixrivio.formula.ui.testlive

import androidx.navigation.fragment.findNavController

import com.ixrivio.formula.utils.ResultCallback

class TestLiveFragmentUploadCallback(
	private val fragment: TestLiveFragment
) : ResultCallback {

	override fun onResult(any: Any) {
		super.onResult(any)
		fragment.activityViewModel.testStartedLiveData.value = false

		val action = TestLiveFragmentDirections.actionTestLiveFragmentToTestSummaryFragment(
			fragment.args.testId
		)

		fragment.findNavController().navigate(action)
	}
}
