/*
 * Runs a practice test screen: it starts the test, shows one question at a time with its options,
 * and moves between questions. Start, check, finish and mark-for-review calls go through
 * TestExamViewModel, and the fragment reacts through live data. mState drives progress dialogs,
 * navigation and errors. Publishing a question fills the question views and sets currentIndex;
 * publishing its answer rebuilds the option list, sets button states, restores the saved scroll
 * and starts the answer timer. Next, Previous and Check Answer stop the shared timer before
 * acting. A camera capture fills the selected option row.
 */
package com.ixrivio.formula.ui.testexam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.allViews
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.andrognito.flashbar.Flashbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTestExamBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppMainViewModel
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.instructions.TestInstructionDialogFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.DateUtils
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.loadImage
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnViewEventListener

class TestExamPagerFragment : BaseFragment<FragmentTestExamBinding, TestExamViewModel>(),
    ImagePickerCallback {
    override fun onInflateLayout(): Int = R.layout.fragment_test_exam
    /**
     * Internal, like optionListAdapter, selectedIndexOfOption and timer, so code elsewhere in the
     * module can reach it; this fragment is passed to TestAnswersObserver,
     * OptionDataAdapterListener and runAnswerTimer.
     */
    internal val viewModel: TestExamViewModel by viewModel()
    /**
     * Activity-scoped view model; its testStartedLiveData is set to true when the test starts and
     * to false when it finishes.
     */
    private val activityViewModel: AppMainViewModel by sharedViewModel()
    private val args: TestExamPagerFragmentArgs by navArgs()
    /**
     * Position of the shown question in questionListIds, and -1 until the first question is shown.
     * setAnswerData and the Next/Previous listeners read it to find the list ends and the
     * neighbouring ids.
     */
    private var currentIndex = -1
    /**
     * Formats the availability window in the TEST_NOT_IN_TIME_FRAME message; hh with a gives a
     * 12-hour clock, for example 05/03/2024, 02:30 PM.
     */
    private val timeFormatter = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault())
    /**
     * Created in takePicture, or rebuilt in onActivityResult when the fragment was recreated while
     * the camera was open.
     */
    private var cameraPicker: CameraImagePicker? = null
    internal var optionListAdapter: SmartRecyclerAdapter? = null
    /**
     * Adapter position that onImagesChosen writes the captured image into; that callback resets it
     * to -1 when it finishes.
     */
    internal var selectedIndexOfOption = -1
    /**
     * File path returned by pickImage. It is saved under "picker_path" so that a picker rebuilt
     * after recreation can be reinitialized with it.
     */
    private var imagePath = ""
    /**
     * Answer timer. Next, Previous, Check Answer and onDestroyView cancel it and set it to null.
     */
    internal var timer: Timer? = null

    /**
     * Saves the pending camera path; onActivityCreated reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", imagePath)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers are registered against the fragment, not the view. Each state carries a
        // tag naming the request it belongs to, and a loading state with a tag not listed here
        // shows no dialog.
        viewModel.mState.observe(this, Observer<State> {
            when (it) {
                is LoadingState -> {
                    when (it.tag) {
                        "start-test" -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                        "check-answer" -> showProgress(Constants.Tag.DIALOG, getString(R.string.checking_answer))
                        "test-finish" -> showProgress(Constants.Tag.DIALOG, getString(R.string.finishing_test))
                        "mark-review-question" -> showProgress(Constants.Tag.DIALOG, getString(R.string.marking_for_review))
                    }
                }
                is SuccessState -> {
                    // The dialog is hidden for any success, including tags that have no branch
                    // below.
                    hideProgress(Constants.Tag.DIALOG)

                    when (it.tag) {
                        "start-test" -> {
                            // The test is marked as started, then the first question id is loaded.
                            // An empty id list makes firstOrNull pass a null id.
                            activityViewModel.testStartedLiveData.value = true

                            viewModel.getQuestionFromDB(
                                questionId = viewModel.questionListIds.value?.firstOrNull()?.questionId
                            )
                        }
                        "test-finish" -> {
                            // The started flag is cleared before navigation, so the activity sees
                            // the test as finished when the summary opens.
                            activityViewModel.testStartedLiveData.value = false

                            val navDirection =
                                TestExamPagerFragmentDirections.actionTestExamFragmentToTestSummaryFragment(
                                    args.testId
                                )

                            findNavController().navigate(navDirection)
                        }
                        "mark-review-question" ->
                            showSuccess(
                                message = it.message,
                                func = {}
                            )

                        "check-answer" -> {
                            // The answer's time spent decides which warning, if any, shows.
                            showAnswerStatus()
                        }
                    }
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)

                    // Only errors from starting the test go to handleTestException, which can
                    // leave the screen. Errors from other requests show a message and keep the
                    // user on the question.
                    when (it.tag) {
                        "start-test" -> handleTestException(it.throwable)

                        else ->
                            when (val exception = ExceptionManager.transformToApiException(it.throwable)) {
                                is ExceptionManager.ApiException -> {

                                    // The checks run in order: 500 and 401 get their own screens
                                    // first; then each field error is shown with its field as tag;
                                    // otherwise one flashbar shows the exception message.
                                    when {
                                        exception.code == 500 -> showInternalError()
                                        exception.code == 401 -> showUnAuthorized()
                                        exception.errors.isNotEmpty() -> {

                                            for (error in exception.errors) {
                                                showError(
                                                    tag = error.field,
                                                    exceptionType = exception.exceptionType!!,
                                                    error = error.message
                                                )
                                            }
                                        }
                                        else -> showError(
                                            Constants.Tag.FLASHBAR,
                                            exception.exceptionType!!,
                                            exception.message!!
                                        )
                                    }
                                }
                                else -> {
                                    showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                                }
                            }
                    }
                }

                is EmptyState -> {
                    // Any empty state, whatever its tag, shows its message under the "start-test"
                    // tag and leaves the screen.
                    hideProgress(Constants.Tag.DIALOG)
                    showError("start-test", "", it.message)
                    findNavController().navigateUp()
                }
            }
        })

        // setQuestionData sets currentIndex, which setAnswerData reads. The button states are
        // right only when the question is published before its answer.
        viewModel.currentQuestionItem.observe(this, Observer<QuestionEntity> {
            setQuestionData()
        })

        // Each answer change rebuilds the option adapter, applies the button and scroll state, and
        // starts the timer coroutine on the main thread for that answer.
        viewModel.currentAnswerTest.observe(this, Observer<AnswerEntity> {
            setOptionDataAdapter()
            setAnswerData()
            GlobalScope.launch(Dispatchers.Main) { runAnswerTimer(this@TestExamPagerFragment, it) }
        })

        // Filled by getAllAnswersOfTest, which the Finish button calls; TestAnswersObserver
        // handles the result.
        viewModel.allAnswerOfTest.observe(this, TestAnswersObserver(this))
    }

    /**
     * A null time counts as 0. Up to 15,000 ms shows the "too fast" warning, and 180,000 ms or
     * more shows the "too slow" one. For example, 90,000 ms falls between the limits and shows
     * nothing.
     */
    private fun showAnswerStatus() {
        viewModel.currentAnswerTest.value?.let { answer ->

            if ((answer.timeSpentMillis ?: 0) <= 15 * 1000) {
                Flashbar.Builder(requireActivity())
                    .gravity(Flashbar.Gravity.TOP)
                    .message(getString(R.string.error_you_are_fast))
                    .messageSizeInSp(
                        resources.getDimension(R.dimen._12asdp)
                    )
                    .backgroundColorRes(R.color.color_D93333)
                    .duration(2500L)
                    .build()
                    .show()
            } else if ((answer.timeSpentMillis ?: 0) >= 3 * 60 * 1000) {
                Flashbar.Builder(requireActivity())
                    .gravity(Flashbar.Gravity.TOP)
                    .message(getString(R.string.error_you_are_slow))
                    .messageSizeInSp(
                        resources.getDimension(R.dimen._12asdp)
                    )
                    .backgroundColorRes(R.color.color_D93333)
                    .duration(2500L)
                    .build()
                    .show()
            }
        }
    }

    /**
     * The saved camera path is restored before anything else, then the view, back handling,
     * toolbar and button listeners are set up, and the test is started last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("picker_path")) {
                imagePath = savedInstanceState.getString("picker_path") ?: ""
            }
        }

        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Practice Test Screen")

        // Binds the view model to the layout so its bindings can read it.
        dataBinding?.viewModel = viewModel

        // testId is set before startTest, which runs at the end of this method.
        viewModel.testId.value = args.testId

        // Registered with no lifecycle owner, so the callback stays active until onDestroyView
        // removes it; while it is active, back only shows a toast.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)

        (requireActivity() as? AppMainActivity)?.appToolbar?.let {
            it.title = args.testName ?: ""
            // Clearing the navigation icon removes the toolbar's up arrow for the length of the
            // test.
            it.navigationIcon = null
        }

        // Attempts are stored before the end check, so the last question's attempt is saved even
        // though Next does nothing more there. With 10 ids and currentIndex 9, it returns after
        // storing; at 4 it loads the id at position 5.
        dataBinding?.btnNext?.setOnClickListener {
            timer?.cancel()

            timer = null

            viewModel.storeAttemptsToDB()

            if (currentIndex == viewModel.questionListIds.value?.size?.minus(1)) {
                return@setOnClickListener
            }

            val questionId = viewModel.questionListIds.value?.get(currentIndex + 1)
            viewModel.getQuestionFromDB(
                questionId = questionId?.questionId ?: 0L
            )
        }

        // Same as Next, but for the first question: with currentIndex 0 it stores and stops,
        // otherwise it loads the id at currentIndex - 1.
        dataBinding?.btnPrevious?.setOnClickListener {
            timer?.cancel()

            timer = null

            viewModel.storeAttemptsToDB()

            if (currentIndex == 0) {
                return@setOnClickListener
            }

            val questionId = viewModel.questionListIds.value?.get(currentIndex - 1)
            viewModel.getQuestionFromDB(
                questionId = questionId?.questionId ?: 0L
            )
        }

        // Stores the current attempt, then requests every answer of the test; TestAnswersObserver
        // receives the result. The timer is not cancelled here.
        dataBinding?.btnFinishTest?.setOnClickListener {
            viewModel.storeAttemptsToDB()

            viewModel.getAllAnswersOfTest()
        }

        // The timer is stopped before checking, so the time spent used by showAnswerStatus is
        // fixed at this point.
        dataBinding?.btnCheckAnswer?.setOnClickListener {
            timer?.cancel()

            timer = null

            viewModel.checkAnswer()
        }

        // Does nothing when no question is loaded; a success shows the message returned with the
        // state.
        dataBinding?.btnMarkReviewQuestion?.setOnClickListener {
            viewModel.currentQuestionItem.value?.let {
                viewModel.markReviewQuestion(questionId = it.questionId)
            }
        }

        // Opens the player with the question's solution video, using "" for a missing URL and
        // "VIDEO" for a missing type.
        dataBinding?.ivVideoPlay?.setOnClickListener {

            viewModel.currentQuestionItem.value?.let { question ->
                val intent = Intent(requireContext(), AppYouTubePlayerActivity::class.java)
                intent.putExtra(
                    "url",
                    question.questionContent?.content?.solutionVideo?.typeURL ?: ""
                )
                intent.putExtra(
                    "type",
                    question.questionContent?.content?.solutionVideo?.type ?: "VIDEO"
                )
                startActivity(intent)
            }
        }

        // A null id list means the test was never started for this view model. When the view model
        // already holds the list, for example after the view is recreated, the test is not started
        // again.
        if (viewModel.questionListIds.value == null)
            viewModel.startTest()
    }

    /**
     * Runs on each question change. It sets currentIndex, fills the labels and rebuilds the
     * heading, question and solution content from the question's content and its attachments.
     */
    private fun setQuestionData() {
        viewModel.currentQuestionItem.value?.let {
            // indexOfFirst gives -1 when the id is not in the list; the 0 fallback applies only
            // when the list itself is null.
            currentIndex = viewModel.questionListIds.value?.indexOfFirst { question ->
                question.questionId == viewModel.currentQuestionItem.value?.questionId
            } ?: 0

            // The label is 1-based: currentIndex 0 shows question 1.
            dataBinding?.questionIndex?.text = getString(
                R.string.lbl_question_count,
                (currentIndex + 1).toString()
            )

            dataBinding?.lblQuestionID?.text =
                getString(R.string.lbl_question_id, it.questionId.toString())

            dataBinding?.tvDifficultyLevel?.text = getString(
                R.string.lbl_difficult_level,
                it.questionContent?.difficultyLevel?.capitalize()
            )

            dataBinding?.tvChapters?.text =
                getString(R.string.lbl_solution_chapter, it.chapterListValues)

            dataBinding?.tvTopics?.text =
                getString(R.string.lbl_solution_topics, it.topicListValues)

            dataBinding?.tvTags?.text =
                getString(R.string.lbl_solution_tags, it.tagListValues)

            val contents = it.questionContent?.content

            contents?.heading?.let { heading ->
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    heading,
                    dataBinding?.headingLayout!!,
                    it.questionContent?.s3Attachments
                )
            } ?: run {
                // With no heading the layout is emptied, so the previous question's heading is not
                // left on screen.
                dataBinding?.headingLayout?.removeAllViews()
            }

            contents?.questionText?.let { question ->
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    question,
                    dataBinding?.questionLayout!!,
                    it.questionContent?.s3Attachments
                )
            }

            // As with the heading, a missing solution clears the layout so the previous question's
            // solution is not left on screen.
            contents?.solution?.let { solution ->
                ExtraUtils.addDynamicContent(
                    requireContext(),
                    solution,
                    dataBinding?.solutionTextLayout!!,
                    it.questionContent?.s3Attachments
                )
            } ?: run {
                dataBinding?.solutionTextLayout?.removeAllViews()
            }

            // The thumbnail and play button show only when the question has a solution video. Both
            // are hidden otherwise, so the play listener is reachable only with a video.
            contents?.solutionVideo?.let { video ->

                dataBinding?.ivVideoSolution?.loadImage(video.thumbNailURL)

                dataBinding?.ivVideoPlay?.visibility = VISIBLE

                dataBinding?.ivVideoSolution?.visibility = VISIBLE

            } ?: run {
                dataBinding?.ivVideoPlay?.visibility = GONE

                dataBinding?.ivVideoSolution?.visibility = GONE
            }

        }
    }

    /**
     * Button states depend on currentIndex. For 10 questions, index 0 disables Previous, index 9
     * disables Next, and index 4 enables both; a disabled button is drawn white with a grey
     * stroke.
     */
    private fun setAnswerData() {
        viewModel.currentAnswerTest.value?.let { answerData ->
            if (currentIndex == 0) {
                dataBinding?.btnPrevious?.let {
                    it.isEnabled = false
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.white, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_868686, null)
                }

                dataBinding?.btnNext?.let {
                    it.isEnabled = true
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.button_selector, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_3A559F, null)

                }
            } else if (currentIndex == viewModel.questionListIds.value?.size?.minus(1)) {
                dataBinding?.btnNext?.let {
                    it.isEnabled = false
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.white, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_868686, null)
                }

                dataBinding?.btnPrevious?.let {
                    it.isEnabled = true
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.button_selector, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_3A559F, null)
                }
            } else {
                dataBinding?.btnPrevious?.let {
                    it.isEnabled = true
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.button_selector, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_3A559F, null)
                }

                dataBinding?.btnNext?.let {
                    it.isEnabled = true
                    it.backgroundTintList =
                        ResourcesCompat.getColorStateList(resources, R.color.button_selector, null)
                    it.strokeColor =
                        ResourcesCompat.getColorStateList(resources, R.color.color_3A559F, null)
                }
            }

            // A checked solution disables Check Answer; false or null leaves it enabled in the
            // normal colours.
            when (answerData.isSolutionCheck) {
                true -> {
                    dataBinding?.btnCheckAnswer?.let {
                        it.isEnabled = false
                        it.setTextColor(
                            ResourcesCompat.getColorStateList(
                                resources,
                                R.color.color_868686,
                                null
                            )
                        )
                        it.backgroundTintList =
                            ResourcesCompat.getColorStateList(resources, R.color.white, null)
                        it.strokeColor =
                            ResourcesCompat.getColorStateList(resources, R.color.color_868686, null)
                    }
                }
                else -> {
                    dataBinding?.btnCheckAnswer?.let {
                        it.isEnabled = true
                        it.setTextColor(
                            ResourcesCompat.getColorStateList(resources, R.color.color_black, null)
                        )
                        it.backgroundTintList =
                            ResourcesCompat.getColorStateList(
                                resources,
                                R.color.button_selector,
                                null
                            )
                        it.strokeColor =
                            ResourcesCompat.getColorStateList(
                                resources,
                                R.color.color_3A559F,
                                null
                            )
                    }
                }
            }

            // Restores the scroll position saved with this answer
            GlobalScope.launch(Dispatchers.Main) {

                // A null or empty saved scroll ends the coroutine before the delay.
                if (answerData.lastPageScroll?.isEmpty() != false) {
                    return@launch
                }

                // The view tree is searched only after one second, so the search sees only the
                // views that exist by then.
                delay(1000)

                var index = -1

                // The saved JSON holds "view" (a class simple name), "visibility", "index" and
                // "top".
                val savedScroll = JsonParser().parse(answerData.lastPageScroll) as JsonObject

                dataBinding?.scrollView?.let { scrollView ->

                    savedScroll.get("view")?.let { viewJson ->
                        (scrollView.getChildAt(0) as ViewGroup).run {
                            // allViews walks the scroll view's child and all its descendants in
                            // order. index counts every view of the saved class, whatever its
                            // visibility, and the view scrolls to "top" only where that count
                            // equals the saved index and the visibility matches. For example, with
                            // "TextView" and index 2, the third TextView found is the one checked.
                            for (v in this.allViews) {
                                if (viewJson.asString == v.javaClass.simpleName) {
                                    index++
                                    if (savedScroll.get("visibility").asInt == v.visibility) {
                                        if (savedScroll.get("index").asInt == index) {
                                            val top: Int =
                                                savedScroll.get("top").asInt
                                            scrollView.smoothScrollTo(0, top)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Rebuilt on every answer change, so rows never carry state from the previous question.
     */
    private fun setOptionDataAdapter() {
        // A new adapter is built on every answer change; option events go to
        // OptionDataAdapterListener.
        optionListAdapter = SmartRecyclerAdapter
            .empty()
            .map(TestOptionItem::class, TestOptionViewHolder::class)
            .addViewEventListener(OptionDataAdapterListener(this))
            .create()

        optionListAdapter?.let {
            // The items are a copy of currentOptionList, or an empty list when none is published.
            // onImagesChosen later writes the adapter's items back to the view model.
            it.setItems(viewModel.currentOptionList.value?.toMutableList() ?: mutableListOf())
        }

        dataBinding?.optionListRV?.adapter = optionListAdapter

        // With no item animator, the data-set refresh after a capture redraws rows without change
        // animations.
        dataBinding?.optionListRV?.itemAnimator = null
    }

    /**
     * The picker is kept in a field and its path in imagePath, so the result can be delivered even
     * if the fragment is recreated while the camera is open.
     */
    internal fun takePicture() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker?.shouldGenerateThumbnails(false)
        cameraPicker?.setImagePickerCallback(this)
        imagePath = cameraPicker?.pickImage() ?: ""
    }

    /**
     * Stops the timer so it does not outlive the view, and removes the back callback, which was
     * registered without a lifecycle owner.
     */
    override fun onDestroyView() {
        if (timer != null) {
            timer?.cancel()

            timer = null
        }

        backCallback?.remove()

        super.onDestroyView()
    }

    /**
     * Enabled from creation, so back never leaves the screen while the callback is registered; it
     * only shows a toast.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Toast.makeText(
                requireContext(), getString(R.string.test_running),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Starting the test can fail with a known reason in the HTTP error body; each such reason
     * opens the exception screen with its own message and the test name. Any other error shows a
     * message and leaves the screen.
     */
    private fun handleTestException(exception: Throwable) {
        if (exception is HttpException) {
            try {
                val response =
                    exception.response()

                // Reading the error body consumes it. Any failure from here on (no body, text that
                // is not JSON, a missing "reason") is logged, then the HTTP error is shown and the
                // screen is left.
                val errorString = response?.errorBody()?.string()

                val jsonObject = JsonParser().parse(errorString)

                // A body that is not a JSON object (an empty one included) shows the HTTP error and
                // leaves the screen too.
                if (jsonObject.isJsonObject) {
                    val exceptionJson = jsonObject.asJsonObject

                    val reason =
                        exceptionJson.get("reason").asString

                    when (reason) {
                        "TEST_STATE_NOT_AVAILABLE" -> {

                            val navDirection =
                                TestExamPagerFragmentDirections.actionTestExamFragmentToExceptionFragment(
                                    getString(R.string.error_test_not_available),
                                    args.testName
                                )

                            findNavController().navigate(navDirection)
                        }
                        "TEST_NOT_IN_TIME_FRAME" -> {
                            // Both bounds are converted to local time and formatted with
                            // timeFormatter into the message.
                            val availableFrom = exceptionJson.get("availableFrom").asString
                            val localDateTimeFrom =
                                DateUtils.convertServerDateToLocalDate(availableFrom)

                            val availableTill = exceptionJson.get("availableTill").asString
                            val localDateTimeTo =
                                DateUtils.convertServerDateToLocalDate(availableTill)

                            val navDirection =
                                TestExamPagerFragmentDirections.actionTestExamFragmentToExceptionFragment(
                                    getString(
                                        R.string.error_test_not_in_frame,
                                        timeFormatter.format(localDateTimeFrom),
                                        timeFormatter.format(localDateTimeTo)
                                    ),
                                    args.testName
                                )

                            findNavController().navigate(navDirection)
                        }
                        "TEST_MAX_ATTEMPT_REACHED" -> {
                            val navDirection =
                                TestExamPagerFragmentDirections.actionTestExamFragmentToExceptionFragment(
                                    getString(R.string.error_max_test_attempt_reached),
                                    args.testName
                                )

                            findNavController().navigate(navDirection)
                        }

                        else -> {
                            // An unknown reason uses the same message mapping as the state
                            // observer, then leaves the screen.
                            when (val exception = ExceptionManager.transformToApiException(exception)) {
                                is ExceptionManager.ApiException -> {
                                    when {
                                        exception.code == 500 -> showInternalError()
                                        exception.code == 401 -> showUnAuthorized()
                                        exception.errors.isNotEmpty() -> {
                                            for (error in exception.errors) {
                                                showError(
                                                    tag = error.field,
                                                    exceptionType = exception.exceptionType!!,
                                                    error = error.message
                                                )
                                            }
                                        }
                                        else -> showError(
                                            Constants.Tag.FLASHBAR,
                                            exception.exceptionType!!,
                                            exception.message!!
                                        )
                                    }
                                }
                                else -> {
                                    showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                                }
                            }

                            findNavController().navigateUp()
                        }
                    }
                } else {
                    showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    findNavController().navigateUp()
                }
            } catch (e: Exception) {
                // Any failure while reading the body shows the HTTP exception's message and leaves
                // the screen.
                e.printStackTrace()
                showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                findNavController().navigateUp()
            }

        } else {
            // Errors that are not HTTP errors skip body parsing, get the generic mapping, then
            // leave the screen.
            when (val exception = ExceptionManager.transformToApiException(exception)) {
                is ExceptionManager.ApiException -> {
                    when {
                        exception.code == 500 -> showInternalError()
                        exception.code == 401 -> showUnAuthorized()
                        exception.errors.isNotEmpty() -> {
                            for (error in exception.errors) {
                                showError(
                                    tag = error.field,
                                    exceptionType = exception.exceptionType!!,
                                    error = error.message
                                )
                            }
                        }
                        else -> showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                    }
                }
                else -> {
                    showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                }
            }

            findNavController().navigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Adds the instruction action to the menu.
        inflater.inflate(R.menu.instruction_menu, menu)
    }

    /**
     * The instruction action opens the instruction dialog for this test as a child fragment; other
     * items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_instruction) {
            TestInstructionDialogFragment
                .newInstance(testId = args.testId)
                .show(childFragmentManager, "instruction-dialog")

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful camera result is handled; a cancelled capture leaves the picker as it
        // was.
        if (resultCode == Activity.RESULT_OK && requestCode == Picker.PICK_IMAGE_CAMERA) {
            // Rebuilt with the saved path when the fragment was recreated meanwhile.
            if (cameraPicker == null) {
                cameraPicker = CameraImagePicker(this)
                cameraPicker?.setImagePickerCallback(this)
                cameraPicker?.reinitialize(imagePath)
            }
            // submit hands the result to the picker, which reports back through onImagesChosen or
            // onError.
            cameraPicker?.submit(data)
        }
    }

    /**
     * Picker errors are shown as a short toast.
     */
    override fun onError(error: String?) {
        Toast.makeText(
            requireContext(),
            error,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Only the first chosen image is used. Its path becomes the answer of the selected option,
     * which is marked checked.
     */
    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        if (!images.isNullOrEmpty()) {
            val typeTestOption = optionListAdapter?.getItem(selectedIndexOfOption) as? TestOptionItem
            typeTestOption?.let {
                it.optionAnswer = images[0].originalPath
                it.isChecked = true

            }

            viewModel.currentQuestionItem?.let { questionEntity ->
                questionEntity.value?.let {
                    it.questionContent?.let { content ->
                        if (content.maxFileUpload != optionListAdapter?.smartItemCount) {
                            optionListAdapter?.addItem(
                                TestOptionItem(
                                    "",
                                    content.questionType,
                                    content.s3Attachments,
                                    false,
                                    "",
                                    0
                                )
                            )
                        }
                    }
                }
            }

            // The adapter's items are written back so the view model holds the captured path, then
            // the list is refreshed.
            viewModel.currentOptionList.value =
                optionListAdapter?.getItems(TestOptionItem::class)
            optionListAdapter?.smartNotifyDataSetChanged()
        }

        // Reset even when no image came back, so a later callback does not reuse an old position.
        selectedIndexOfOption = -1
    }
}
