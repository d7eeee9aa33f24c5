/*
 * Shows the results of a finished test: the score totals, a list of its questions, and a review of
 * each question with the user's answer, the solution and an optional video. The fragment observes
 * LiveData on TestSummaryViewModel. Request states drive progress dialogs and error messages, the
 * question list fills the list adapter, and changes to the current question and current answer
 * redraw the review panel. One layout holds two panes: the summary list with its review button,
 * and the review pane with the score view, the question scroll view and next/previous buttons.
 * Tapping a list item or the review button switches panes and asks the view model for a question
 * by id. Back either returns to the list or clears entries and leaves the screen.
 */
package com.ixrivio.formula.ui.testsummary

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTestSummaryBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.dialogs.ImagePopUpDialogFragment
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.DateUtils
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener
import smartadapter.listener.OnViewEventListener
import java.text.SimpleDateFormat
import java.util.Locale

class TestSummaryFragment : BaseFragment<FragmentTestSummaryBinding, TestSummaryViewModel>() {

    override fun onInflateLayout() = R.layout.fragment_test_summary

    /**
     * Koin supplies this view model. The observers in onCreate and every click handler here read
     * and write this one instance.
     */
    private val viewModel by viewModel<TestSummaryViewModel>()

    /**
     * Navigation arguments. The testId from them is pushed into the view model and used for the
     * summary request.
     */
    private val args: TestSummaryFragmentArgs by navArgs()

    // Adapter for the question list
    private var questionAdapter: SmartRecyclerAdapter? = null

    /**
     * Rebuilt each time the current answer changes, so it holds the options of the question on
     * screen. Its own event listener reads items back from this field by position.
     */
    private var optionListAdapter: SmartRecyclerAdapter? = null

    /**
     * Position of the displayed question within questionsList, or -1 before any question is drawn.
     * setQuestionData writes it, and setAnswerData and the next/previous buttons read it.
     */
    private var currentIndex: Int = -1

    /**
     * The observers use the fragment, not the view, as lifecycle owner, so they outlive a
     * recreated view. That is why they reach the layout only through dataBinding safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mState reports every request as loading, success or error. The tag
        // "mark-review-question" marks the mark-for-review request; any other tag is treated as a
        // data fetch.
        viewModel.mState.observe(this, Observer { state ->
            if (state is LoadingState) {
                if (state.tag == "mark-review-question") {
                    // The DIALOG progress tag is shared by every state here; the state's tag only
                    // picks the message.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.marking_for_review))
                } else {
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }

            } else if (state is SuccessState) {
                // Every success closes the dialog progress. Only a mark-for-review success shows a
                // message, and its callback does nothing.
                hideProgress(Constants.Tag.DIALOG)
                if (state.tag == "mark-review-question") {
                    showSuccess(state.message) {
                    }
                }
            } else if (state is ErrorState) {
                hideProgress(Constants.Tag.DIALOG)
                // HTTP failures are handled by reading the JSON error body. Other throwables go
                // through ExceptionManager below.
                if (state.throwable is HttpException) {
                    // Any failure while reading the body, such as a non-JSON body or a missing
                    // field, is printed and the HTTP error is shown.
                    try {
                        val errorBody = state.throwable.response()?.errorBody()?.string()
                        val parser = JsonParser()
                        val json = parser.parse(errorBody)
                        // Only a JSON object body is handled. Any other JSON shape shows nothing.
                        if (json.isJsonObject) {
                            val jsonObj = json.asJsonObject
                            val exceptionType = jsonObj["exceptionType"].asString
                            // For an undeclared result, the declaration time is converted to local
                            // time and formatted with the 12-hour "hh:mm a" pattern, for example
                            // 14:05 becomes "02:05 PM". The formatted time goes into the error
                            // text, and the app navigates to the exception screen with the summary
                            // title.
                            if (exceptionType == "TEST_RESULT_NOT_DECLARED") {
                                val resultDeclareAt =
                                    jsonObj["resultDeclareAt"].asString
                                val timeVal = DateUtils.convertServerDateToLocalDate(
                                    resultDeclareAt
                                )
                                val format = SimpleDateFormat("hh:mm a")
                                val dateString = getString(
                                    R.string.error_result_not_declared,
                                    format.format(timeVal)
                                )
                                val direction =
                                    TestSummaryFragmentDirections.actionTestSummaryFragmentToExceptionFragment(
                                        dateString,
                                        getString(R.string.lbl_summary_title)
                                    )

                                findNavController().navigate(direction)
                            } else when (state.throwable.code()) {
                                // Any other exception type is shown as the shared mapping shows it.
                                500 -> showInternalError()
                                401 -> showUnAuthorized()
                                else -> showError(Constants.Tag.FLASHBAR, exceptionType, jsonObj["title"].asString)
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // The fallback shows the throwable's own message with an empty exception
                        // type.
                        showError(Constants.Tag.FLASHBAR, "", state.throwable.message!!)
                    }

                } else {
                    // Non-HTTP throwables are passed through
                    // ExceptionManager.transformToApiException. An ApiException result is handled
                    // by its code; any other result shows its message in the flashbar.
                    when (val exception = ExceptionManager.transformToApiException(state.throwable)) {
                        is ExceptionManager.ApiException -> {
                            // Get the exception message based on the code & exception type from server
                            if (exception.code == 500)
                                showInternalError()
                            else if (exception.code == 401)
                                showUnAuthorized()
                            else {
                                // When field errors are present, showError is called once per
                                // error, with the error's field name as the tag in place of
                                // FLASHBAR. Otherwise a single flashbar shows the exception
                                // message.
                                if (exception.errors.isNotEmpty()) {
                                    for (error in exception.errors) {
                                        showError(
                                            error.field,
                                            exception.exceptionType!!,
                                            error.message
                                        )
                                    }
                                } else {
                                    showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                                }
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
            }

        })

        // An empty list is ignored, so the adapter keeps whatever items it already had. The cast
        // to MutableList<Any> is unchecked.
        viewModel.questionsList.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                questionAdapter?.setItems(list as MutableList<Any>)
            }

        })

        // Observe the current Question to set data
        viewModel.currentQuestionItem.observe(this, Observer {
            // The observed value is not used. setQuestionData reads currentQuestionItem.value
            // itself and also recomputes currentIndex.
            setQuestionData()
        })

        // Observe the current answer to set the options and answer data
        viewModel.currentAnswerTest.observe(this, Observer {
            // The options adapter is built first and then the answer views. setAnswerData enables
            // or disables the buttons using currentIndex as setQuestionData last left it.
            setOptionDataAdapter()
            setAnswerData()
        })

        // Observe the test summary to set the score data
        viewModel.testSummaryItem.observe(this, Observer { summaryItem ->
            // Show the score values
            dataBinding?.tvTotalScore?.text = "${summaryItem.score}/${summaryItem.availableScore}"
            // Attempted is the total minus the unattended questions. For example, 20 questions
            // with 3 unattended shows "17/20". Right and wrong are also shown over the total
            // question count.
            dataBinding?.tvTotalAttempted?.text =
                "${summaryItem.questionList.size - summaryItem.unAttendedQuestion}/${summaryItem.questionList.size}"
            dataBinding?.tvTotalRight?.text =
                "${summaryItem.correctCount}/${summaryItem.questionList.size}"
            dataBinding?.tvTotalWrong?.text =
                "${summaryItem.wrongCount}/${summaryItem.questionList.size}"

            // Show the test start date
            dataBinding?.tvExamDate?.text = SimpleDateFormat(
                "dd MMM yyyy",
                Locale.getDefault()
            ).format(summaryItem.startAt)
        })

        // Built before any view exists and attached to the RecyclerView in onActivityCreated. A
        // tap on an item switches to the review pane and loads the question at that position.
        questionAdapter = SmartRecyclerAdapter.empty()
            .map(QuestionItem::class, TestSummaryViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    dataBinding?.summaryListScroll?.visibility = View.GONE
                    dataBinding?.btnReviewTest?.visibility = View.GONE
                    dataBinding?.scoreView?.visibility = View.VISIBLE
                    dataBinding?.scrollView?.visibility = View.VISIBLE
                    dataBinding?.btnNext?.visibility = View.VISIBLE
                    dataBinding?.btnPrevious?.visibility = View.VISIBLE
                    // The position indexes questionsList, because the adapter items were set from
                    // that same list.
                    viewModel.questionsList.value?.get(position)?.let {
                        viewModel.getQuestionFromDB(it.questionId)
                    }
                }
            })
            .create()
    }

    /**
     * Wires the view: binding variable, test id, back handling, button listeners and the list
     * adapter. The summary is fetched at the end, and only once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Test Summary Screen")
        //Set the viewModel to layout
        dataBinding?.viewModel = viewModel

        // Set the test id
        viewModel.testId.value = args.testId

        // The callback is tied to the view lifecycle, and onDestroyView also removes it
        // explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Review always starts at the first question. If questionsList is null or empty, an error
        // is shown instead of switching panes.
        dataBinding?.btnReviewTest?.setOnClickListener {
            viewModel.questionsList.value?.firstOrNull()?.let {
                dataBinding?.summaryListScroll?.visibility = View.GONE
                dataBinding?.btnReviewTest?.visibility = View.GONE
                dataBinding?.scrollView?.visibility = View.VISIBLE
                dataBinding?.scoreView?.visibility = View.VISIBLE
                dataBinding?.btnNext?.visibility = View.VISIBLE
                dataBinding?.btnPrevious?.visibility = View.VISIBLE
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    callback
                )
                viewModel.getQuestionFromDB(it.questionId)
            } ?: kotlin.run {
                showError(Constants.Tag.FLASHBAR, "", getString(R.string.error_no_questions))
                return@setOnClickListener
            }

        }
        // Next does nothing on the last question; otherwise it loads the following one. With 10
        // questions, currentIndex 9 stops here and currentIndex 4 loads index 5. If the list is
        // null, the comparison is false and the requested id is null.
        dataBinding?.btnNext?.setOnClickListener {
            if (currentIndex == viewModel.questionsList.value?.let { it.size - 1 }) {
                return@setOnClickListener
            }
            viewModel.getQuestionFromDB(viewModel.questionsList.value?.get(currentIndex + 1)?.questionId)
        }
        // Previous stops at index 0; otherwise it loads the question one position earlier.
        dataBinding?.btnPrevious?.setOnClickListener {
            if (currentIndex == 0) {
                return@setOnClickListener
            }
            viewModel.getQuestionFromDB(viewModel.questionsList.value?.get(currentIndex - 1)?.questionId)
        }
        // Marks the question now on screen. Progress and success come back through mState with the
        // tag "mark-review-question".
        dataBinding?.btnMarkReviewQuestion?.setOnClickListener {
            viewModel.markReviewQuestion(viewModel.currentQuestionItem.value?.questionId)
        }
        // Opens the player with "url" and "type" extras read from the current question's solution
        // video. A missing URL is sent as an empty string, and a missing type defaults to "VIDEO".
        dataBinding?.ivVideoPlay?.setOnClickListener {
            Intent(requireContext(), AppYouTubePlayerActivity::class.java).run {
                val videoUrl =
                    viewModel.currentQuestionItem.value?.questionContent?.content?.solutionVideo?.typeURL
                        ?: ""
                val videoType =
                    viewModel.currentQuestionItem.value?.questionContent?.content?.solutionVideo?.type
                        ?: "VIDEO"
                putExtra("url", videoUrl)
                putExtra("type", videoType)
                startActivity(this)
            }
        }
        //bind adapter
        view!!.findViewById<RecyclerView>(R.id.questionListRV).run {
            adapter = questionAdapter
        }

        // The summary is requested only when none is loaded yet. A recreated view with the same
        // view model therefore reuses the data already held.
        if (viewModel.testSummaryItem.value == null) {
            viewModel.getTestSummary(args.testId)
        }
    }

    /**
     * Handles the callback of the layout to handle the different view visibility
     */
    private val callback = object : OnBackPressedCallback(true) {
        // The visibility of the summary list tells which pane is showing. GONE means the review
        // pane is open.
        override fun handleOnBackPressed() {
            // From the review pane, Back restores the summary list pane and stays on this screen.
            if (dataBinding?.summaryListScroll?.visibility == View.GONE) {
                dataBinding?.summaryListScroll?.visibility = View.VISIBLE
                dataBinding?.btnReviewTest?.visibility = View.VISIBLE
                dataBinding?.scrollView?.visibility = View.GONE
                dataBinding?.scoreView?.visibility = View.GONE
                dataBinding?.btnNext?.visibility = View.GONE
                dataBinding?.btnPrevious?.visibility = View.GONE
            } else {
                // clearEntries runs on the IO dispatcher and must finish before navigateUp runs on
                // Main, so the entries are cleared before the screen is left. The work ends with the
                // view, and a second quick Back leaves nothing more once the summary is left.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.clearEntries()
                    withContext(Dispatchers.Main) {
                        if (findNavController().currentDestination?.id == R.id.testSummaryFragment) findNavController().navigateUp()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The callback object is a field kept across views. Removing it here keeps it from staying
        // registered after this view is gone, and onActivityCreated adds it again for the next
        // view.
        callback.remove()
        super.onDestroyView()
    }

    /**
     * Set the data of the questions to respective view
     */
    private fun setQuestionData() {
        val selectedQuestion =
            viewModel.currentQuestionItem.value ?: return        // return if selected question is null
        val currentQuestionItems = viewModel.questionsList.value

        // indexOfFirst gives -1 when the id is not in the list, and ?: 0 applies only when the
        // list is null. For ids [7, 12, 30] with current id 12, the index is 1 and the label shows
        // question "2".
        currentIndex = currentQuestionItems?.indexOfFirst {
            it.questionId == viewModel.currentQuestionItem.value?.questionId
        } ?: 0

        //Set the current question number
        dataBinding?.questionNumber?.text =
            getString(R.string.lbl_question_count, "${currentIndex + 1}")

        //Set the current question id
        dataBinding?.lblQuestionID?.text =
            getString(R.string.lbl_question_id, "${selectedQuestion.questionId}")

        //Set the difficulty level of the current question
        dataBinding?.tvDifficultyLevel?.text = getString(
            R.string.lbl_difficult_level, selectedQuestion.questionContent?.difficultyLevel
                ?.capitalize()
        )

        // Chapters, topics and tags are each written only when their list is non-empty.
        if (selectedQuestion.chapterListValues.isNotEmpty()) {
            //Set the current question chapters
            dataBinding?.tvChapters?.text =
                getString(R.string.lbl_solution_chapter, selectedQuestion.chapterListValues)
        }

        if (selectedQuestion.topicListValues.isNotEmpty()) {
            //Set the current question topics
            dataBinding?.tvTopics?.text =
                getString(R.string.lbl_solution_topics, selectedQuestion.topicListValues)
        }

        if (selectedQuestion.tagListValues.isNotEmpty()) {
            //Set the current question tags
            dataBinding?.tvTags?.text =
                getString(R.string.lbl_solution_tags, selectedQuestion.tagListValues)
        }
        val comment = selectedQuestion.questionContent?.comment
        // The comment label and the comment text are shown or hidden together.
        if (!comment.isNullOrEmpty()) {
            //Set the current question comment
            dataBinding?.tvComment?.text = comment
            dataBinding?.tvComment?.visibility = View.VISIBLE
            dataBinding?.lblComment?.visibility = View.VISIBLE
        } else {
            dataBinding?.tvComment?.visibility = View.GONE
            dataBinding?.lblComment?.visibility = View.GONE
        }

        //Set the current question score
        dataBinding?.tvScore?.text = selectedQuestion.questionContent?.let {
            "${it.effectiveScore}"
        } ?: run {
            "0.0"
        }

        (selectedQuestion.questionContent?.content).let { content ->
            content?.heading?.let {
                // Each content layout is cleared before addDynamicContent fills it, so views from
                // the previous question do not stack up. The question's S3 attachments are passed
                // along with the content.
                dataBinding?.headingLayout?.removeAllViews()
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    it,
                    dataBinding?.headingLayout!!,
                    selectedQuestion.questionContent?.s3Attachments
                )
            } ?: dataBinding?.headingLayout?.removeAllViews() // a question without a heading shows none
            content?.questionText?.let {
                dataBinding?.questionLayout?.removeAllViews()
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    it,
                    dataBinding?.questionLayout!!,
                    selectedQuestion.questionContent?.s3Attachments
                )
            }

            // The solution is drawn with the same attachments. When there is no solution, the
            // layout is emptied instead.
            content?.solution?.let {
                dataBinding?.solutionTextLayout?.removeAllViews()
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    it,
                    dataBinding?.solutionTextLayout!!,
                    selectedQuestion.questionContent?.s3Attachments
                )
            } ?: kotlin.run {
                dataBinding?.solutionTextLayout?.removeAllViews()
            }

            // The thumbnail and the play button are shown or hidden together. A tap on play reads
            // the video URL again from the current question.
            content?.solutionVideo?.let {//Show the video if available
                dataBinding?.ivVideoSolution?.loadImage(it.thumbNailURL)
                dataBinding?.ivVideoPlay?.visibility = View.VISIBLE
                dataBinding?.ivVideoSolution?.visibility = View.VISIBLE
            } ?: kotlin.run {
                dataBinding?.ivVideoPlay?.visibility = View.GONE
                dataBinding?.ivVideoSolution?.visibility = View.GONE
            }
        }
    }

    /**
     * Set the answer data to respective view to the current solution
     */
    private fun setAnswerData() {
        // The answer may be null, so this is nullable inside run. Time spent is converted from
        // milliseconds to seconds and formatted as elapsed time, for example 125000 ms shows
        // "02:05". A null answer leaves the text null.
        viewModel.currentAnswerTest.value.run {

            // Show the time that user has spent on current question
            dataBinding?.questionTime?.text =
                this?.timeSpentMillis?.let { android.text.format.DateUtils.formatElapsedTime(it / 1000) }

            // The solution section is visible only when isSolutionCheck is true. A null answer
            // hides it.
            dataBinding?.solutionLayout?.visibility =
                if (this?.isSolutionCheck == true) View.VISIBLE else View.GONE
        }

        // Check the current selected question to enable or disable the next and previous buttons
        if (currentIndex == 0) {
            dataBinding?.btnPrevious?.run {
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_868686,
                        null
                    )
                )
                isEnabled = false
            }
            dataBinding?.btnNext?.run {
                isEnabled = true
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_3A559F,
                        null
                    )
                )
            }
        } else if (currentIndex == viewModel.questionsList.value?.let { it.size - 1 }) {
            dataBinding?.btnNext?.run {
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_868686,
                        null
                    )
                )
                isEnabled = false
            }
            dataBinding?.btnPrevious?.run {
                isEnabled = true
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_3A559F,
                        null
                    )
                )
            }
        } else {
            dataBinding?.btnPrevious?.run {
                isEnabled = true
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_3A559F,
                        null
                    )
                )
            }
            dataBinding?.btnNext?.run {
                isEnabled = true
                setStrokeColor(
                    ResourcesCompat.getColorStateList(
                        this@TestSummaryFragment.resources,
                        R.color.color_3A559F,
                        null
                    )
                )
            }
        }
    }

    /**
     * Configure the Adapter for options list, showing a popup for descriptive answers
     */

    private fun setOptionDataAdapter() {
        // The adapter gets a copy of currentOptionList, or an empty list when none is set.
        val optionsList: MutableList<TestOptionItem> =
            viewModel.currentOptionList.value?.toMutableList() ?: mutableListOf()

        // Each call builds a new adapter and binds it into optionListRV, replacing the previous
        // one. Taps open ImagePopUpDialogFragment with the option's optionAnswer, in the child
        // fragment manager under the tag "image-popup", only for DESCRIPTIVE questions. Taps on
        // any other question type are ignored.
        optionListAdapter =
            SmartRecyclerAdapter.items(optionsList)
                .map(TestOptionItem::class, TestOptionViewHolder::class)
                .addViewEventListener(object : OnViewEventListener {
                    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                        if (viewModel.currentQuestionItem.value?.questionContent?.questionType ==
                            "DESCRIPTIVE"
                        ) {
                            (optionListAdapter?.getItem(position) as? TestOptionItem)?.let {
                                ImagePopUpDialogFragment.newInstance(
                                    it.optionAnswer
                                ).show(childFragmentManager, "image-popup")
                            }
                        }
                    }
                })
                .into(dataBinding?.optionListRV!!)
    }
}
