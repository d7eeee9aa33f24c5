package com.ixrivio.formula.ui.questions.question_screen_one

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.FragmentQuestionIdBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.ErrorState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * QuestionIDFragment
 *
 * This fragment provides the UI for inputting a numeric Question ID.
 * It binds data using Data Binding and publishes input validation errors
 * via LiveData, rendered onto a TextInputLayout.
 *
 * Lifecycle:
 * - Inflates the layout.
 * - Logs screen-view analytics.
 *
 * Error Handling:
 * - Observes mState to show inline validation errors when the view model reports an ErrorState.
 */
class QuestionIDFragment : BaseFragment<FragmentQuestionIdBinding, QuestionIDViewModel>() {

    private val viewModel: QuestionIDViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The observer is tied to the fragment's lifecycle, not the view's, so it outlives view
        // recreation. Only ErrorState is handled; other states leave the field unchanged.
        this.viewModel.mState.observe(this) { state ->

            when (state) {

                is ErrorState -> {
                    // ErrorState is set by onSubmitClicked, which runs from a click in this
                    // fragment's layout, so the view exists when the error arrives.
                    val inputQuestionIDLayout =
                        view!!.findViewById(R.id.inputQuestionID) as TextInputLayout
                    inputQuestionIDLayout.error =
                        state.throwable.message
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The layout gets the same instance the onCreate observer watches, so submit errors show
        // on this screen's input.
        dataBinding?.viewModel = this.viewModel

        // The analytics screen is logged only when the host is AppMainActivity; any other host
        // skips it.
        val activity = this.requireActivity() as? AppMainActivity

        activity?.setAnalyticsScreen("Question ID Screen")
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_question_id
    }
}
