/*
 * Writes the remaining time in whole seconds, formatted as elapsed time, to both timer views;
 * 65000 ms shows as 01:05.
 */
package com.ixrivio.formula.ui.testlive

import android.text.format.DateUtils

class TestLiveFragmentOnTickRunnable(
	private val fragment: TestLiveFragment,
	private val millisUntilFinished: Long
) : Runnable {
	override fun run() {
		fragment.dataBinding?.questionTimer?.text = DateUtils.formatElapsedTime(
			millisUntilFinished / 1000
		)
		fragment.dataBinding?.questionSummaryTimer?.text = DateUtils.formatElapsedTime(
			millisUntilFinished / 1000
		)
	}
}
