/*
 * Answers the finish-confirmation dialog. Yes stops and clears the fragment's timer, closes the
 * dialog and asks the view model to finish the test. No only closes the dialog.
 */
package com.ixrivio.formula.ui.testlive

import com.ixrivio.formula.ui.testexam.TestFinishConfirmDialog
import com.ixrivio.formula.utils.ResultCallback

 class TestLiveFragmentFinishDialogCallback(
	private val fragment: TestLiveFragment,
	private val dialog: TestFinishConfirmDialog
) : ResultCallback {
	override fun onResult(any: Any) {
		super.onResult(any)
	}

	override fun onConfirmYesClicked() {
		fragment.timer?.cancel()
		fragment.timer = null
		dialog.dismiss()
		fragment.viewModel.finishTest()
	}

	override fun onConfirmNoClicked() {
		dialog.dismiss()
	}
}
