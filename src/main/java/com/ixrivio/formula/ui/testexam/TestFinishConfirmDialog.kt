/*
 * Shows a confirmation dialog with the total, unanswered and answered question counts before the
 * test is finished. newInstance stores the three counts in the arguments bundle, and onViewCreated
 * reads them back into the labels. The two buttons forward to a ResultCallback that is set through
 * setResultCallback. The callback lives only in a field, so it must be set on each instance;
 * without it, both buttons do nothing.
 */
package com.ixrivio.formula.ui.testexam

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.DialogTestFinishBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseDialogFragment
import com.ixrivio.formula.utils.ResultCallback

class TestFinishConfirmDialog : BaseDialogFragment<DialogTestFinishBinding, ViewModel>() {

    /**
     * This field is not part of the arguments bundle, so the platform does not restore it when the
     * fragment is recreated.
     */
    private var callback: ResultCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Test Finish Confirm Screen")

        // requireArguments throws if the dialog was created without arguments, so instances should
        // come from newInstance.
        dataBinding?.tvTotalQuestions?.text =
                getString(
                        R.string.lbl_questions_total,
                        requireArguments().getInt(TOTAL_QUESTION).toString()
                )

        dataBinding?.tvTotalUnAttempted?.text =
                getString(
                        R.string.lbl_total_not_attempted,
                        requireArguments().getInt(UNATTEMPT_QUESTION).toString()
                )

        dataBinding?.tvTotalAnswered?.text =
                getString(
                        R.string.lbl_total_answered,
                        requireArguments().getInt(ATTEMPT_QUESTION).toString()
                )

        dataBinding?.btnBack?.setOnClickListener {
            callback?.onConfirmNoClicked()
        }

        dataBinding?.btnYes?.setOnClickListener {
            callback?.onConfirmYesClicked()
        }
    }

    fun setResultCallback(callback: ResultCallback) {
        this.callback = callback
    }

    override fun onInflateLayout(): Int = R.layout.dialog_test_finish

    companion object {
        const val TOTAL_QUESTION = "total_question"
        const val ATTEMPT_QUESTION = "attempt_question"
        const val UNATTEMPT_QUESTION = "unattempt_question"

        /**
         * For example, newInstance(20, 15, 5) stores 20, 15 and 5 under the three keys above, and
         * the labels then show those numbers. The method does not check that answered plus
         * unanswered equals the total.
         */
        fun newInstance(totalQuestion: Int, attemptedQuestion: Int, unAttemptedQuestion: Int): TestFinishConfirmDialog {
            val fragment = TestFinishConfirmDialog()
            val args = Bundle()
            args.putInt(TOTAL_QUESTION, totalQuestion)
            args.putInt(ATTEMPT_QUESTION, attemptedQuestion)
            args.putInt(UNATTEMPT_QUESTION, unAttemptedQuestion)
            fragment.arguments = args
            return fragment
        }
    }
}
