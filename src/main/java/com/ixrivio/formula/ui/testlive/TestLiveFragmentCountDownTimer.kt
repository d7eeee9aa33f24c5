/*
 * Counts down the live test; each tick posts a timer update to the UI thread, and expiry saves
 * attempts and loads all answers.
 */
package com.ixrivio.formula.ui.testlive

import android.os.CountDownTimer

class TestLiveFragmentCountDownTimer(
	private val fragment: TestLiveFragment,
	millisInFuture: Long,
	countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

	override fun onTick(millisUntilFinished: Long) {
		if (!fragment.isAdded) return

		fragment.requireActivity().runOnUiThread(
			TestLiveFragmentOnTickRunnable(
				fragment,
				millisUntilFinished
			)
		)
	}

	override fun onFinish() {
		fragment.viewModel.storeAttemptsToDB()
		// Cleared so that the answers observer shows the summary screen rather than the confirm
		// dialog.
		fragment.isFinishedPressed = false
		fragment.viewModel.getAllAnswersOfTest()
	}
}
