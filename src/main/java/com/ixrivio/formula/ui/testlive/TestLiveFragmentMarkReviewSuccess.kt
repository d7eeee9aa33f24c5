/*
 * Callback passed with the mark-for-review success message; it does nothing.
 */
package com.ixrivio.formula.ui.testlive

object TestLiveFragmentMarkReviewSuccess : () -> Unit {
	override fun invoke() {
		// no-op
	}
}
