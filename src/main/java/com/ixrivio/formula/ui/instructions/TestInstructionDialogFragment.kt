/*
 * Shows the instructions for one test in a dialog. When the view is created it observes the view
 * model's state to toggle a loading flag, observes the instruction item to render its description,
 * wires the back button to close the dialog, and only then asks the view model to fetch
 * instructions for the test id taken from the arguments.
 */
package com.ixrivio.formula.ui.instructions

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestInstructionItem
import com.ixrivio.formula.databinding.DialogTestInstructionBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseDialogFragment
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestInstructionDialogFragment : BaseDialogFragment<DialogTestInstructionBinding, TestInstructionViewModel>() {
    private val viewModel: TestInstructionViewModel by viewModel()

    companion object {
        // The id is stored under the "testId" key, which onViewCreated reads back, so the two keys
        // must stay identical.
        fun newInstance(testId: Long): TestInstructionDialogFragment {
            val testInstructionDialog = TestInstructionDialogFragment()
            val bundle = Bundle()
            bundle.putLong("testId", testId)
            testInstructionDialog.arguments = bundle

            return testInstructionDialog
        }
    }

    override fun onInflateLayout(): Int = R.layout.dialog_test_instruction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Test Instruction Screen")
        // Every state other than LoadingState clears the loading flag, including null, success and
        // error.
        viewModel.mState.observe(viewLifecycleOwner, object : Observer<State?> {
            override fun onChanged(state: State?) {
                if (state is LoadingState) {
                    dataBinding?.setIsLoading(true)
                } else {
                    dataBinding?.setIsLoading(false)
                }
            }
        })
        viewModel.instructionData.observe(viewLifecycleOwner, object: Observer<TestInstructionItem> {
            // The text is decoded with Base64.DEFAULT, read as UTF-8, then parsed in legacy HTML
            // mode; a malformed Base64 string makes Base64.decode throw IllegalArgumentException.
            override fun onChanged(t: TestInstructionItem) {
                // The description arrives as Base64-encoded HTML
                dataBinding?.tvDescriptionText?.setText(HtmlCompat.fromHtml(Base64.decode(t.descriptionHtml, Base64.DEFAULT).toString(Charsets.UTF_8), HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

        })
        dataBinding?.btnGoBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // With no arguments the id falls back to 0, and because this runs in every onViewCreated,
        // a recreated view fetches the instructions again.
        viewModel.getTestInstruction(arguments?.getLong("testId") ?: 0)
    }

}
