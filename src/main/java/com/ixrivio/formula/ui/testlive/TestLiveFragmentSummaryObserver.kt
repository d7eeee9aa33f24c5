/*
 * Reacts to the list of test answers in one of three ways: it refreshes the summary screen, opens
 * the finish-confirmation dialog, or fills the finish layout with counts. When the summary layout
 * is visible it only refreshes that layout. Otherwise isFinishedPressed chooses between the dialog
 * and the finish layout. The totals come from the view model's question id list and from the
 * isSaved flag of each answer.
 */
package com.ixrivio.formula.ui.testlive

import android.view.View
import androidx.lifecycle.Observer

import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.ui.testexam.TestFinishConfirmDialog

class TestLiveFragmentSummaryObserver(
	private val fragment: TestLiveFragment
) : Observer<List<TestAnswerItem>> {

	override fun onChanged(answers: List<TestAnswerItem>) {

		// If the summary screen is visible, just refresh it
		if (fragment.dataBinding?.testSummaryLayout?.visibility == View.VISIBLE) {
			fragment.setSummaryScreenData()
			return
		}

		val totalQuestions =
			fragment.viewModel.questionListIds.value?.size ?: 0

		// The total counts question ids, not answers: with 10 ids and 6 answers of which 4 are
		// saved, attempted is 4 and unattempted is 2.
		val totalAttempted = answers.count { it.isSaved }
		val totalUnAttempted = answers.count { !it.isSaved }

		/*
		 * ===============================
		 * FINISH TEST FLOW
		 * ===============================
		 */
		if (fragment.isFinishedPressed) {

			val finishDialog = TestFinishConfirmDialog.newInstance(
				totalQuestions,
				totalAttempted,
				totalUnAttempted
			)

			finishDialog.setResultCallback(
				TestLiveFragmentFinishDialogCallback(
					fragment = fragment,
					dialog = finishDialog
				)
			)

			finishDialog.show(
				fragment.childFragmentManager,
				"test-finish-dialog"
			)

		} else {

			/*
			 * ===============================
			 * SHOW FINISH SUMMARY SCREEN
			 * ===============================
			 */
			fragment.dataBinding?.finishTestLayout?.visibility = View.VISIBLE

			fragment.dataBinding?.questionMainLayout?.visibility = View.GONE
			fragment.dataBinding?.testSummaryLayout?.visibility = View.GONE

			fragment.dataBinding?.tvTotalQuestions?.text =
				fragment.getString(
					R.string.lbl_questions_total,
					totalQuestions.toString()
				)

			fragment.dataBinding?.tvTotalUnAttempted?.text =
				fragment.getString(
					R.string.lbl_total_not_attempted,
					totalUnAttempted.toString()
				)

			fragment.dataBinding?.tvTotalAnswered?.text =
				fragment.getString(
					R.string.lbl_total_answered,
					totalAttempted.toString()
				)
		}
	}
}
