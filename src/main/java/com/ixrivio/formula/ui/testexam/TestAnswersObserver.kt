/*
 * Builds a finish-test confirmation dialog with total, answered and unanswered counts each time
 * the answers list changes.
 */
package com.ixrivio.formula.ui.testexam

import androidx.lifecycle.Observer
import com.ixrivio.formula.data.entities.TestAnswerItem

internal class TestAnswersObserver(val fragment: TestExamPagerFragment) : Observer<List<TestAnswerItem>> {
    override fun onChanged(answers: List<TestAnswerItem>?) {
        val totalQuestions = fragment.viewModel.questionListIds.value?.size ?: 0
        // A null list makes both counts 0, and item answer lists of sizes 2, 0 and 1 give 2
        // answered and 1 unanswered.
        val answered = answers?.count { it.answers.isNotEmpty() } ?: 0
        val unAnswered = answers?.count { it.answers.isEmpty() } ?: 0
        val finishDialog = TestFinishConfirmDialog.newInstance(totalQuestions, answered, unAnswered)
        finishDialog.setResultCallback(TestFinishResultCallback(this, finishDialog))
        finishDialog.show(fragment.childFragmentManager, "test-finish-dialog")
    }
}
