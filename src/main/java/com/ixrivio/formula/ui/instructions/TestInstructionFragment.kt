/*
 * Shows the instructions for one test before it starts and lets the user begin it. The fragment's
 * onCreate observes two LiveData streams on TestInstructionViewModel: mState drives the progress
 * dialog and error or empty messages, and instructionData fills in the description, acceptance
 * checkbox, video button and begin button. onViewCreated binds the view model, asks it to load the
 * test named by the navigation argument, and wires the click handlers. Those handlers read the
 * latest instructionData value, so they rely on the load having finished.
 */
package com.ixrivio.formula.ui.instructions

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTestInstructionsListBinding
import com.ixrivio.formula.ui.activity.AppMainViewModel
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestInstructionFragment :

    BaseFragment<FragmentTestInstructionsListBinding, TestInstructionViewModel>() {

    /**
     * Scoped to the host activity's ViewModelStore, so it is the same instance that other
     * fragments of that activity get.
     */
    private val activityViewModel: AppMainViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    /**
     * Scoped to this fragment, so its LiveData survives view recreation while the fragment stays
     * alive.
     */
    private val testInstructionViewModel: TestInstructionViewModel by viewModel()
    /**
     * Supplies testId, which is used for the load, the binding and every outgoing navigation.
     */
    private val args: TestInstructionFragmentArgs by navArgs()
    override fun onInflateLayout(): Int = R.layout.fragment_test_instructions_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment as lifecycle owner and are registered once per fragment
        // instance. They can fire while the view is gone, which is why every binding access uses
        // ?. here.
        testInstructionViewModel.mState.observe(this) {

            when (it) {
                is LoadingState -> {
                    // The DIALOG indicator is shown here and hidden with the same tag in every other
                    // state.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Checked in order: 500 and 401 get dedicated screens, then per-field errors,
                    // and only then one general message under the FLASHBAR tag.
                    when (val throwable = ExceptionManager.transformToApiException(it.throwable)) {
                        is ExceptionManager.ApiException -> {
                            when {
                                throwable.code == 500 -> {
                                    showInternalError()
                                }
                                throwable.code == 401 -> {
                                    showUnAuthorized()
                                }
                                // Each field error is shown with the field name as its tag, so
                                // several messages can appear at once. exceptionType must be
                                // non-null on this path, or !! throws.
                                throwable.errors.isNotEmpty() -> {
                                    throwable.errors.forEach { error ->
                                        showError(
                                            error.field,
                                            throwable.exceptionType!!,
                                            error.message
                                        )
                                    }
                                }
                                else -> {
                                    showError(
                                        Constants.Tag.FLASHBAR,
                                        throwable.exceptionType!!,
                                        throwable.message!!
                                    )
                                }
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", throwable.message!!)
                    }

                }
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)


                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the emptyText binding variable is set here. The layout decides how it
                    // is displayed.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        }
        // The description arrives Base64-encoded. It is decoded to bytes, turned into a String
        // with the platform default charset, and then rendered as HTML in legacy mode. Input that
        // is not valid Base64 makes Base64.decode throw.
        testInstructionViewModel.instructionData.observe(this) { instructionData ->
            dataBinding?.tvDescriptionText?.text =
                HtmlCompat.fromHtml(
                    String(Base64.decode(instructionData.descriptionHtml, Base64.DEFAULT)),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            // Any testType other than these three leaves the checkbox unchanged.
            when (instructionData.testType) {
                "MOCK_TEST" -> {
                    dataBinding?.cbAcceptance?.visibility = View.GONE
                }
                "PRACTICE_TEST" -> {
                    dataBinding?.cbAcceptance?.text = getString(R.string.attempt_in_mock_mode)
                    // A practice test starts with the checkbox ticked, which routes it to the live
                    // screen unless the user unticks it.
                    dataBinding?.cbAcceptance?.isChecked = true
                }
                "EXAM_TEST" -> {
                    dataBinding?.cbAcceptance?.text = getString(R.string.accept_test_instruction)
                }
            }
            // The video button is visible only when instructionVideo is present, so its click
            // handler normally finds a value.
            dataBinding?.btnInstructionVideo?.visibility =
                if (instructionData?.instructionVideo != null) View.VISIBLE else View.GONE

            // An exam test starts with the begin button disabled and dimmed to 0.3 alpha. The
            // checkbox listener is the only code that enables it. For every other type the button
            // starts enabled at full alpha.
            dataBinding?.btnBeginTest?.apply {
                this.isEnabled = !(instructionData.testType == "EXAM_TEST")
                this.alpha = if (!(instructionData.testType == "EXAM_TEST")) 1.0f else 0.3f

            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.let { binding ->
            binding.viewModel = testInstructionViewModel
        }
        dataBinding?.testId = args.testId
        // Runs every time the view is created, so returning to this screen reloads the
        // instructions.
        testInstructionViewModel.getTestInstruction(args.testId)

        // The checked state gates the begin button only for EXAM_TEST. For PRACTICE_TEST the state
        // is read later, when the begin button is clicked. If no data has loaded yet, toggling
        // does nothing.
        dataBinding?.cbAcceptance?.setOnCheckedChangeListener { _, isChecked ->
            testInstructionViewModel.instructionData.value?.let {
                if (it.testType == "EXAM_TEST") {
                    dataBinding?.btnBeginTest?.apply {
                        this.isEnabled = isChecked
                        this.alpha = if (isChecked) 1.0f else 0.3f

                    }
                }
            }
        }
        // Launches AppYouTubePlayerActivity with extras "url" and "type". A missing video falls
        // back to an empty url and the type "VIDEO".
        dataBinding?.btnInstructionVideo?.setOnClickListener {
            ContextCompat.startActivity(
                view.context,
                Intent(
                    view.context,
                    AppYouTubePlayerActivity::class.java
                ).also { intent ->
                    intent.putExtra(
                        "url",
                        testInstructionViewModel.instructionData.value?.instructionVideo?.typeURL
                            ?: ""
                    )
                    intent.putExtra(
                        "type",
                        testInstructionViewModel.instructionData.value?.instructionVideo?.type
                            ?: "VIDEO"
                    )

                }, null
            )

        }
        // For PRACTICE_TEST the destination depends on the checkbox: checked goes to
        // TestLiveFragment and unchecked goes to TestExamFragment. Every other type, including a
        // null value before loading, goes to TestLiveFragment. maxTime is in milliseconds. For
        // example, maxTimerInMinute 45 gives 45 × 60,000 = 2,700,000, and a missing timer gives 0.
        dataBinding?.btnBeginTest?.setOnClickListener {
            when (testInstructionViewModel.instructionData.value?.testType) {
                "PRACTICE_TEST" -> {
                    if (dataBinding?.cbAcceptance?.isChecked == true) {
                        findNavController().navigate(
                            TestInstructionFragmentDirections.actionTestInstructionFragmentToTestLiveFragment(
                                args.testId
                            ).apply {
                                maxTime =
                                    (testInstructionViewModel.instructionData.value?.maxTimerInMinute
                                        ?: 0).times(
                                        60 * 1000L
                                    )
                                testName =
                                    testInstructionViewModel.instructionData.value?.testName ?: ""
                            })
                    }
                    else{
                      findNavController().navigate(
                          TestInstructionFragmentDirections.actionTestInstructionFragmentToTestExamFragment(
                              args.testId
                          ).apply {
                              maxTime = (testInstructionViewModel.instructionData.value?.maxTimerInMinute ?: 0).times(60 * 1000L)
                              testName = testInstructionViewModel.instructionData.value?.testName ?: ""
                          })
                      }
                }
                else -> {
                    findNavController().navigate(
                        TestInstructionFragmentDirections.actionTestInstructionFragmentToTestLiveFragment(
                            args.testId
                        ).apply {
                            maxTime = (testInstructionViewModel.instructionData.value?.maxTimerInMinute
                                ?: 0).times(
                                60 * 1000L
                            )
                            testName = testInstructionViewModel.instructionData.value?.testName ?: ""
                        })
                }
            }
        }

        // Pops this destination and returns to whatever screen opened it.
        dataBinding?.btnGoBack?.setOnClickListener {
            findNavController().navigateUp()

        }
    }
}
