/*
 * Handles the finish dialog buttons: yes stops the fragment's timer, closes the dialog and
 * finishes the test, while no only closes the dialog.
 */
package com.ixrivio.formula.ui.testexam

import com.ixrivio.formula.utils.ResultCallback

internal class TestFinishResultCallback(
    private val observer: TestAnswersObserver,
    private val dialog: TestFinishConfirmDialog
) : ResultCallback {

    override fun onResult(value: Any) {
        super.onResult(value)
    }

    override fun onConfirmYesClicked() {
        // The field is set to null after cancel because a cancelled Timer rejects new tasks, and
        // runAnswerTimer then creates a fresh one.
        observer.fragment.timer?.cancel()
        observer.fragment.timer = null
        dialog.dismiss()
        observer.fragment.viewModel.finishTest()
    }

    override fun onConfirmNoClicked() {
        dialog.dismiss()
    }
}
