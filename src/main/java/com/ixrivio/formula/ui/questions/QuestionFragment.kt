/*
 * Shows a single question, chosen by the questionId navigation argument, whose data comes from
 * QuestionViewModel. The onCreate observer maps the view model's load state to a progress dialog
 * and, on error, to ExceptionManager. onViewCreated starts a load only when no question is cached
 * yet, so a recreated view reuses the loaded data. It then observes questionItem and
 * optionListItem with the view lifecycle. Each questionItem emission fills the labels, the dynamic
 * content containers and the video thumbnail. Each optionListItem emission rebuilds the option
 * list adapter.
 */
package com.ixrivio.formula.ui.questions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentQuestionBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnViewEventListener

class QuestionFragment : BaseFragment<FragmentQuestionBinding, QuestionViewModel>() {

    override fun onInflateLayout(): Int = R.layout.fragment_question

    private var optionListAdapter: SmartRecyclerAdapter? = null

    private val viewModel by viewModel<QuestionViewModel>()

    private val args by navArgs<QuestionFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is observed with the fragment itself as owner, so it is registered once per
        // fragment instance rather than once per view. States other than the three handled here,
        // such as EmptyState, match no branch and change nothing.
        viewModel.mState.observe(this, Observer { state ->
            when (state) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    ExceptionManager.consumerThrowable({ this }, Constants.Tag.FLASHBAR, state.throwable)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View Model Configuration
        dataBinding?.viewModel = viewModel

        // Set Analytics Screen Name
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Question Viewer Screen")

        // Load Question Item Data
        if (viewModel.questionItem.value == null) {
            // This runs only on the first view creation while questionItem is still null, which
            // avoids a repeat fetch after the view is recreated.
            val questionId = args.questionId
            viewModel.loadQuestionData(questionId)
        }

        // Data Binding Configuration and Refresh
        viewModel.questionItem.observe(viewLifecycleOwner, Observer { setQuestionData(questionItem = it) })

        // Data Binding Configuration and Refresh
        viewModel.optionListItem.observe(viewLifecycleOwner, Observer {
            // Setup Option List Adapter
            setOptionDataAdapter()
        })
    }

    private fun setQuestionData(questionItem: QuestionItem) {
        dataBinding?.lblQuestionID?.text = getString(R.string.lbl_question_id, questionItem.questionId.toString())

        val difficultyLevel = questionItem.difficultyLevel
        // A null difficultyLevel makes capitalize yield null, and the format argument then renders
        // as "null".
        dataBinding?.tvDifficultyLevel?.text = getString(R.string.lbl_difficult_level, difficultyLevel?.capitalize())

        dataBinding?.tvChapters?.text = getString(R.string.lbl_solution_chapter, questionItem.chapterListValues)
        dataBinding?.tvTopics?.text = getString(R.string.lbl_solution_topics, questionItem.topicListValues)
        dataBinding?.tvTags?.text = getString(R.string.lbl_solution_tags, questionItem.tagListValues)

        // Content views are left untouched when the question has no content
        questionItem.content ?: return

        // Each content part is rendered by ExtraUtils into its container using the question's
        // s3Attachments. The !! makes this throw if the binding is absent.
        questionItem.content?.heading?.let {
            ExtraUtils.addDynamicContent(requireContext(), it, dataBinding?.headingLayout!!, questionItem.s3Attachments)
        }

        questionItem.content?.questionText?.let {
            ExtraUtils.addDynamicContent(
                requireContext(),
                it,
                dataBinding?.questionLayout!!,
                questionItem.s3Attachments
            )
        }

        // The solution container is emptied before refilling, so a second questionItem emission
        // replaces the solution views instead of appending to them.
        dataBinding?.solutionTextLayout?.removeAllViews()
        questionItem.content?.solution?.let {
            ExtraUtils.addDynamicContent(
                requireContext(),
                it,
                dataBinding?.solutionTextLayout!!,
                questionItem.s3Attachments
            )
        }

        // The thumbnail and play icon are toggled together. GONE also removes the space they take
        // in the layout.
        if (questionItem.content?.solutionVideo != null) {
            dataBinding?.ivVideoSolution?.loadImage(questionItem.content?.solutionVideo?.thumbNailURL)
            dataBinding?.ivVideoPlay?.visibility = View.VISIBLE
            dataBinding?.ivVideoSolution?.visibility = View.VISIBLE
        } else {
            dataBinding?.ivVideoPlay?.visibility = View.GONE
            dataBinding?.ivVideoSolution?.visibility = View.GONE
        }
    }

    /**
     * A new adapter is built on every optionListItem emission instead of updating the existing
     * one. It binds each TestOptionItem to a TestOptionViewHolder, and its view event listener is
     * empty, so option taps have no effect in this fragment.
     */
    private fun setOptionDataAdapter() {

        // Create adapter for option list items
        optionListAdapter = SmartRecyclerAdapter
            .empty()
            .map(TestOptionItem::class, TestOptionViewHolder::class)
            .addViewEventListener(object : OnViewEventListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {

                }
            })
            .create()

        optionListAdapter?.let { adapter ->
            val list = viewModel.optionListItem.value ?: listOf()
            adapter.setItems(list.toMutableList())
        }

        dataBinding?.optionListRV?.adapter = optionListAdapter
        // Clearing the item animator disables the change animations the RecyclerView would
        // otherwise run when items are set.
        dataBinding?.optionListRV?.itemAnimator = null
    }
}
