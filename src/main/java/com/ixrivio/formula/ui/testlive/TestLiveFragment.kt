/*
 * Runs one attempt of a timed test. It shows one question at a time, keeps the learner's choices,
 * typed answers or camera photos, and can switch to a summary grid of every question. The fragment
 * drives the screen only: it asks TestLiveViewModel to start the test, load a question by id and
 * store attempts, then redraws from that view model's LiveData. A question change flows through
 * currentQuestionItem to setQuestionData, an answer change flows through currentAnswerTest to a
 * rebuilt option adapter and setAnswerData, and allAnswerOfTest feeds the summary. Moving between
 * questions cancels the per-question timer before storing, Back is blocked while the screen is up,
 * and server or network failures end in handleTestException.
 */
package com.ixrivio.formula.ui.testlive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTestLiveBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppMainViewModel
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.instructions.TestInstructionDialogFragment
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.DateUtils
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Screen for a running test. It is also the ImagePickerCallback, so photos taken for descriptive
 * answers come back to onImagesChosen.
 */
class TestLiveFragment : BaseFragment<FragmentTestLiveBinding, TestLiveViewModel>(),
    ImagePickerCallback {

    /**
     * Raised only on the finish paths: saving on the last question and the Finish Test button. The
     * summary toggle loads the same answers without raising it.
     */
    var isFinishedPressed = false
    /**
     * Replaced by a new adapter each time currentAnswerTest changes, so a reference kept to an
     * older instance no longer reflects the list on screen.
     */
    var optionListAdapter: SmartRecyclerAdapter? = null
    /**
     * Every navigation and finish button cancels and clears this before acting, and onDestroyView
     * does the same. This class never schedules it itself.
     */
    var timer: Timer? = null
    /**
     * Scoped to the hosting activity, so it is the same instance the activity's other fragments
     * get.
     */
    val activityViewModel: AppMainViewModel by sharedViewModel()

    val args: TestLiveFragmentArgs by navArgs()
    val viewModel: TestLiveViewModel by viewModel()

    var countDownTimer: CountDownTimer? = null
    /**
     * Position of the shown question within questionListIds. It stays -1 until setQuestionData
     * first runs, and the navigation buttons look up neighbour ids from it.
     */
    private var currentIndex = -1

    /**
     * Kept so onActivityResult can submit the camera result to the picker that started it. If the
     * fragment was recreated while the camera was open, this is null and is rebuilt there.
     */
    private var cameraPicker: CameraImagePicker? = null

    /**
     * The Z is a quoted literal, so this pattern neither writes nor reads a time-zone offset;
     * times are taken in the device's default zone. SimpleDateFormat is not thread-safe, so it
     * must stay on one thread.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Formats the availability window in handleTestException as a day-first date followed by a
     * 12-hour time with an AM/PM marker.
     */
    private val timeFormatter = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault())
    /**
     * Adapter position that the next camera photo is written to; -1 means none. onImagesChosen
     * resets it to -1 whether or not a photo arrived.
     */
    var selectedIndexOfOption = -1

    override fun onInflateLayout() = R.layout.fragment_test_live

    /**
     * File path where the camera picker writes its photo. It is empty until takePictureFromCamera
     * runs, and it survives recreation through the picker_path state key.
     */
    private var imagePath = ""

    /**
     * This key must match the one read in onActivityCreated. Otherwise a camera result that
     * arrives after recreation cannot be tied to its file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("picker_path", imagePath)
        super.onSaveInstanceState(outState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers are bound to the fragment's lifecycle, not its view's. They stay
        // registered across view recreation and reach views only through nullable dataBinding
        // calls.
        viewModel.mState.observe(this, TestLiveFragmentStateObserver(this))

        viewModel.currentQuestionItem.observe(this, Observer {
            setQuestionData()
        })

        // On each new answer, the option list is rebound from currentOptionList before the answer
        // itself is applied.
        viewModel.currentAnswerTest.observe(this, Observer {
            setOptionDataAdapter()
            setAnswerData()
        })

        viewModel.allAnswerOfTest.observe(this, TestLiveFragmentSummaryObserver(this))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With a safe cast, a host other than AppMainActivity skips analytics and the toolbar
        // setup instead of crashing.
        val activity = requireActivity() as? AppMainActivity
        activity?.setAnalyticsScreen("Live Test Screen")
        dataBinding?.viewModel = viewModel

        // Set before startTest at the end of this method, which runs only while no question ids
        // are loaded.
        viewModel.testId.value = args.testId

        // Restores the camera output path so a photo taken before recreation can still be
        // submitted in onActivityResult.
        if (savedInstanceState != null && savedInstanceState.containsKey("picker_path")) {
            imagePath = savedInstanceState.getString("picker_path") ?: ""
        }

        (requireActivity() as? AppMainActivity)?.appToolbar?.apply {
            title = args.testName ?: ""
            // Removing the icon drops the toolbar's up arrow, so the toolbar offers no way around
            // the Back blocking done by backCallback.
            navigationIcon = null
        }

        // maxTime is the whole test duration in milliseconds, ticking once per second. When it
        // runs out the answers are stored and the finish screen is shown.
        countDownTimer = TestLiveFragmentCountDownTimer(this, args.maxTime, 1000)


        // Registered without a lifecycle owner, so it stays active until it is removed explicitly
        // in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)


        // Set listeners
        dataBinding?.btnSaveNext?.setOnClickListener {
            // An empty result means nothing was chosen or entered. The hint depends on the
            // question type. A null type gets the select-option hint, because null is not in the
            // FILL/DESCRIPTIVE array.
            if (ExtraUtils.getCurrentQuestionAttempts(
                    viewModel.currentQuestionItem.value?.questionContent?.questionType,
                    viewModel.currentOptionList.value ?: arrayListOf()
                ).isEmpty()
            ) {
                if (viewModel.currentQuestionItem.value?.questionContent?.questionType !in arrayOf("FILL", "DESCRIPTIVE")) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_select_option),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (viewModel.currentQuestionItem.value?.questionContent?.questionType == "FILL") {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_enter_answer),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (viewModel.currentQuestionItem.value?.questionContent?.questionType == "DESCRIPTIVE") {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_choose_image),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            // cancel timer
            timer?.cancel()
            timer = null

            // The attempt is stored before the last-question check, so the current question is
            // saved even when this press finishes the test.
            viewModel.storeAttemptsToDB(false, true)
            // Example: with 5 ids, size minus 1 is 4, so saving at currentIndex 4 finishes instead
            // of loading. With a null id list the check is false and the lookup below falls back
            // to question id 0.
            if (viewModel.questionListIds.value?.size?.minus(1) == currentIndex) {
                isFinishedPressed = true
                viewModel.getAllAnswersOfTest()
                return@setOnClickListener
            }
            // The view model then updates currentQuestionItem, whose observer redraws the screen
            // and recomputes currentIndex.
            viewModel.getQuestionFromDB(
                viewModel.questionListIds.value?.get(currentIndex + 1)?.questionId ?: 0
            )
        }

        // Same validation and flow as Save & Next. Only the first flag passed to storeAttemptsToDB
        // differs: true here, false there.
        dataBinding?.btnSaveMarkAndNext?.setOnClickListener {
            if (ExtraUtils.getCurrentQuestionAttempts(
                    viewModel.currentQuestionItem.value?.questionContent?.questionType,
                    viewModel.currentOptionList.value ?: arrayListOf()
                ).isEmpty()
            ) {
                if (viewModel.currentQuestionItem.value?.questionContent?.questionType !in arrayOf("FILL", "DESCRIPTIVE")) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_select_option),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (viewModel.currentQuestionItem.value?.questionContent?.questionType == "FILL") {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_enter_answer),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (viewModel.currentQuestionItem.value?.questionContent?.questionType == "DESCRIPTIVE") {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_choose_image),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            // cancel timer
            timer?.cancel()
            timer = null

            viewModel.storeAttemptsToDB(true, true)
            if (viewModel.questionListIds.value?.size?.minus(1) == currentIndex) {
                isFinishedPressed = true
                viewModel.getAllAnswersOfTest()
                return@setOnClickListener
            }
            viewModel.getQuestionFromDB(
                viewModel.questionListIds.value?.get(currentIndex + 1)?.questionId ?: 0
            )
        }

        // Stores the cleared state first, then resets the options in place. The adapter holds the
        // same option objects, because toMutableList copies the list but not its items, so one
        // notifyDataSetChanged shows the reset.
        dataBinding?.btnClearResponse?.setOnClickListener {
            // store cleared data to db
            viewModel.storeAttemptsToDB(isSaved = false, isClearResponse = true)
            //  reset all the options to initial state
            viewModel.currentOptionList.value?.forEach {
                it.answerStatus = 0
                it.isChecked = false
                // Only typed and photo questions hold the learner's answer in optionAnswer, so
                // choice options keep their text.
                if (arrayOf("FILL", "DESCRIPTIVE").contains(viewModel.currentQuestionItem.value?.questionContent?.questionType)) {
                    it.optionAnswer = ""
                }
            }
            optionListAdapter?.notifyDataSetChanged()
        }

        dataBinding?.btnMarkReviewNext?.setOnClickListener {
            // The programmatic click both stores the cleared response and resets the options,
            // before the mark-for-review attempt is stored.
            dataBinding?.btnClearResponse?.performClick()

            // cancel timer
            timer?.cancel()
            timer = null

            // Only this path passes a third argument.
            viewModel.storeAttemptsToDB(true, false, true)

            // Resets the same items again after storing, without notifying the adapter. Loading
            // the next question rebuilds the adapter anyway.
            viewModel.currentOptionList.value?.forEach {
                it.isChecked = false
                it.answerStatus = 0
                if (arrayOf("FILL", "DESCRIPTIVE").contains(viewModel.currentQuestionItem.value?.questionContent?.questionType)) {
                    it.optionAnswer = ""
                }
            }



            // Unlike the save buttons, marking on the last question neither finishes nor moves;
            // the screen stays on this question.
            if (viewModel.questionListIds.value?.size?.minus(1) == currentIndex) {
                return@setOnClickListener
            }
            viewModel.getQuestionFromDB(
                viewModel.questionListIds.value?.get(currentIndex + 1)?.questionId ?: 0
            )

        }

        dataBinding?.btnPrevious?.setOnClickListener {

            // cancel timer
            timer?.cancel()
            timer = null

            // Stored before the boundary check, so pressing Previous on the first question still
            // saves the current attempt.
            viewModel.storeAttemptsToDB()
            if (currentIndex == 0) {
                return@setOnClickListener
            }
            // Example: at currentIndex 3 this loads the id stored at position 2.
            viewModel.getQuestionFromDB(
                viewModel.questionListIds.value?.get(currentIndex - 1)?.questionId ?: 0
            )
        }

        dataBinding?.btnNext?.setOnClickListener {

            // cancel timer
            timer?.cancel()
            timer = null
            // Same order as Previous: store first, then stop at the last index without finishing
            // the test.
            viewModel.storeAttemptsToDB()
            if (viewModel.questionListIds.value?.size?.minus(1) == currentIndex) {
                return@setOnClickListener
            }
            viewModel.getQuestionFromDB(
                viewModel.questionListIds.value?.get(currentIndex + 1)?.questionId ?: 0
            )
        }

        dataBinding?.btnFinishTestTimer?.setOnClickListener {

            // cancel timer
            timer?.cancel()
            timer = null

            // Finishes through the view model without calling storeAttemptsToDB first, unlike the
            // Finish Test button.
            viewModel.finishTest()
        }

        dataBinding?.btnFinishTest?.setOnClickListener {

            // cancel timer
            timer?.cancel()
            timer = null

            // Raised before the answers are requested, so it is already set when the
            // allAnswerOfTest observer fires on the main thread.
            isFinishedPressed = true
            viewModel.storeAttemptsToDB()
            viewModel.getAllAnswersOfTest()
        }

        // Switches to the summary grid and reloads the answers so its counts include attempts
        // stored so far. isFinishedPressed is left unchanged.
        dataBinding?.imbTurnScreen?.setOnClickListener {
            dataBinding?.questionMainLayout?.visibility = View.GONE
            dataBinding?.testSummaryLayout?.visibility = View.VISIBLE
            viewModel.getAllAnswersOfTest()
        }

        dataBinding?.imbTurnBackScreen?.setOnClickListener {
            dataBinding?.questionMainLayout?.visibility = View.VISIBLE
            dataBinding?.testSummaryLayout?.visibility = View.GONE
        }

        // Passes the current question id, which is null if no question has loaded yet.
        dataBinding?.btnMarkReviewQuestion?.setOnClickListener {
            viewModel.markReviewQuestion(viewModel.currentQuestionItem.value?.questionId)
        }

        // get the question id list of this test
        if (viewModel.questionListIds.value == null) {
            // If the view model already holds the id list, for example one kept across a
            // configuration change, startTest is skipped and the test is not restarted.
            viewModel.startTest()
        }

    }


    private fun setQuestionData() {
        viewModel.currentQuestionItem.value?.let { question ->
            // update the index value
            currentIndex = viewModel.questionListIds.value?.indexOfFirst {
                it.questionId == question.questionId
            } ?: 0


            dataBinding?.questionIndex?.text = getString(R.string.lbl_question_count, (currentIndex + 1).toString())


            // The heading layout is either rebuilt or cleared. The question text layout is cleared
            // and refilled only when text is present.
            question.questionContent?.content?.let { content ->

                content.heading?.let { heading ->
                    dataBinding?.headingLayout?.removeAllViews()
                    ExtraUtils.addDynamicContent(requireContext(), heading, dataBinding?.headingLayout!!, question.questionContent.s3Attachments)
                } ?: dataBinding?.headingLayout?.removeAllViews()

                content.questionText?.let { questionText ->
                    dataBinding?.questionLayout?.removeAllViews()
                    ExtraUtils.addDynamicContent(requireContext(), questionText, dataBinding?.questionLayout!!, question.questionContent.s3Attachments)
                }
            }


            // manage prev and next buttons ui
            when (currentIndex) {
                0 -> {
                    dataBinding?.btnPrevious?.apply {
                        isEnabled = false
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_868686,
                            null
                        )
                    }
                    dataBinding?.btnNext?.apply {
                        isEnabled = true
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_3A559F,
                            null
                        )
                    }
                }
                // Only matches when the list is loaded. With a null list this branch value is null
                // and never equals currentIndex.
                viewModel.questionListIds.value?.size?.minus(1) -> {
                    dataBinding?.btnNext?.apply {
                        isEnabled = false
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_868686,
                            null
                        )
                    }
                    dataBinding?.btnPrevious?.apply {
                        isEnabled = true
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_3A559F,
                            null
                        )
                    }
                }
                else -> {
                    dataBinding?.btnPrevious?.apply {
                        isEnabled = true
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_3A559F,
                            null
                        )
                    }
                    dataBinding?.btnNext?.apply {
                        isEnabled = true
                        strokeColor = ResourcesCompat.getColorStateList(
                            resources,
                            R.color.color_3A559F,
                            null
                        )
                    }
                }
            }

        }
    }

    private fun setAnswerData() {
        val answer = viewModel.currentAnswerTest.value
        // The answer is read before launching, but the question id is compared inside the
        // coroutine on a background dispatcher. An answer whose id no longer matches the shown
        // question is dropped.
        GlobalScope.launch {
            answer?.takeIf { it.questionId == viewModel.currentQuestionItem.value?.questionId }?.run {
                // The question's time counts on the main thread.
                updateAnswerOnMain(this)
            }
        }
    }

    private fun setOptionDataAdapter() {
        // Builds a fresh adapter over a copy of currentOptionList. The copy shares the option
        // objects, so in-place edits show after a notify, while adding items goes through the
        // adapter itself.
        optionListAdapter =
            SmartRecyclerAdapter
                .empty()
                .map(TestOptionItem::class, TestOptionViewHolder::class)
                .addViewEventListener(TestLiveFragmentOptionListener(this))
                .create()
                .also { optionsAdapter ->
                    optionsAdapter.setItems(viewModel.currentOptionList.value?.toMutableList() ?: mutableListOf())
                }

        // set the adapter with data binding and other configuration
        dataBinding?.optionListRV?.adapter = optionListAdapter
        // With no item animator, the frequent full notifies redraw the options without change
        // animations.
        dataBinding?.optionListRV?.itemAnimator = null

    }

    internal fun takePictureFromCamera() {
        cameraPicker = CameraImagePicker(this)
        cameraPicker?.shouldGenerateThumbnails(false)
        cameraPicker?.setImagePickerCallback(this)
        // pickImage returns the photo's output path. It is kept in imagePath so it survives
        // recreation through onSaveInstanceState.
        imagePath = cameraPicker?.pickImage() ?: ""
    }

    /**
     * Only successful results are handled here. Cancelled captures and other request codes are
     * ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                // After recreation the picker is gone, so it is rebuilt and pointed at the saved
                // path before the result is submitted. That submission then calls onImagesChosen.
                if (cameraPicker == null) {
                    cameraPicker = CameraImagePicker(this)
                    cameraPicker?.shouldGenerateThumbnails(false)
                    cameraPicker?.setImagePickerCallback(this)
                    cameraPicker?.reinitialize(imagePath)
                }
                cameraPicker?.submit(data)
            }
        }
    }

    override fun onImagesChosen(images: MutableList<ChosenImage>?) {
        // Needs both a non-empty image list and a pending option index. Otherwise the photo is
        // dropped and only the index is reset.
        if (images.isNullOrEmpty().not() && selectedIndexOfOption != -1) {
            (optionListAdapter?.getItem(selectedIndexOfOption) as? TestOptionItem)?.apply {
                // Only the first chosen image is used.
                optionAnswer = images!![0].originalPath
                isChecked = true
            }

            viewModel.currentQuestionItem.value?.questionContent?.apply {
                // Adds an empty slot while the item count differs from maxFileUpload, with the
                // count taken before the add. Example: with maxFileUpload 3 and 2 items, filling
                // one adds a third slot; once 3 items exist, no slot is added.
                if (maxFileUpload != optionListAdapter?.smartItemCount) {
                    optionListAdapter?.addItem(
                        TestOptionItem(
                            "",
                            questionType,
                            s3Attachments,
                            false,
                            "",
                            0
                        )
                    )
                }
            }

            // Copies the adapter's items back so the Save buttons' attempt check, which reads
            // currentOptionList, sees the photo and any added slot.
            viewModel.currentOptionList.value =
                optionListAdapter?.getItems(TestOptionItem::class)
            optionListAdapter?.smartNotifyDataSetChanged()
        }
        selectedIndexOfOption = -1
    }

    internal fun setSummaryScreenData() {
        // Declared before the builder so the click listener can read the adapter once it exists.
        // It is null until .into returns.
        var summaryAdapter: SmartRecyclerAdapter? = null
        viewModel.allAnswerOfTest.value?.let {
            // Not visited means timeSpentInMillis is 0. Positive time splits into saved (answered)
            // and unsaved (not answered). The marked counts overlap the others: an item with 4000
            // ms, saved, marked and with answers counts as answered, marked, and
            // answered-and-marked.
            dataBinding?.btnNotVisitedCount?.text = it.count { it.timeSpentInMillis == 0L }.toString()
            dataBinding?.btnNotAnsweredCount?.text =
                it.count { it.timeSpentInMillis > 0 && it.isSaved.not() }.toString()
            dataBinding?.btnAnsweredCount?.text =
                it.count { it.timeSpentInMillis > 0 && it.isSaved }.toString()
            dataBinding?.btnMarkReviewCount?.text = it.count { it.markReview }.toString()
            dataBinding?.btnAnsweredReviewCount?.text =
                it.count { it.markReview && it.answers.isNotEmpty() && it.isSaved }.toString()

            // Shows one cell per answer in a five-column grid, bound into questionNumberRV found
            // from the root view.
            summaryAdapter = SmartRecyclerAdapter
                .items(it)
                .map(TestAnswerItem::class, TestSummaryLiveViewHolder::class)
                .addViewEventListener(object : OnItemClickListener {
                    override fun onViewEvent(
                        view: View,
                        viewEventId: Int,
                        position: Int
                    ) {
                        // Returns to the question screen, then loads the tapped question. A
                        // position with no TestAnswerItem passes a null id.
                        val item = summaryAdapter?.getItem(position) as? TestAnswerItem
                        dataBinding?.imbTurnBackScreen?.performClick()
                        viewModel.getQuestionFromDB(item?.questionId)
                    }
                })
                .setLayoutManager(
                    GridLayoutManager(
                        requireContext(),
                        5
                    )
                )
                .into(requireView().findViewById<RecyclerView>(R.id.questionNumberRV))
        }
    }

    override fun onDestroyView() {
        // Stops the per-question timer and unregisters the Back callback so neither outlives the
        // view.
        timer?.cancel()
        timer = null
        backCallback?.remove()

        super.onDestroyView()
    }

    /**
     * While registered, it consumes every Back press and only shows a toast, so Back cannot leave
     * a running test.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Toast.makeText(requireContext(), getString(R.string.test_running), Toast.LENGTH_SHORT).show()
        }
    }

    internal fun handleTestException(e: Throwable) {
        if (e is HttpException) {
            try {
                val errorBody: String? = e.response()?.errorBody()?.string()
                val element = JsonParser()
                    .parse(errorBody)

                // A body that is not a JSON object (an empty one included), or one that fails to
                // parse or to be handled, shows the HTTP error and leaves the screen.
                if (element.isJsonObject) {
                    val asJsonObject = element.asJsonObject
                    // Gson's get returns null for a missing key, so .asString then throws. The
                    // catch below handles that like a body that cannot be parsed.
                    val reason = asJsonObject.get("reason").asString
                    if (reason != null) {
                        // An unknown reason falls through to the generic ApiException handling
                        // below.
                        when (reason) {
                            "TEST_NOT_IN_TIME_FRAME" -> {
                                // Both bounds are server date strings. DateUtils converts them to
                                // local dates, and timeFormatter then formats them into the
                                // message.
                                val availableFrom = asJsonObject.get("availableFrom").asString.let { dateStr ->
                                    DateUtils.convertServerDateToLocalDate(dateStr)
                                }
                                val availableTill = asJsonObject.get("availableTill").asString.let { dateStr ->
                                    DateUtils.convertServerDateToLocalDate(dateStr)
                                }

                                val message = getString(
                                    R.string.error_test_not_in_frame,
                                    timeFormatter.format(availableFrom), timeFormatter.format(availableTill)
                                )

                                // Each known reason replaces this screen with the exception screen
                                // and returns, which skips the navigateUp calls below.
                                findNavController().navigate(
                                    TestLiveFragmentDirections.actionTestLiveFragmentToExceptionFragment(message, args.testName)
                                )
                                return
                            }
                            "TEST_MAX_ATTEMPT_REACHED" -> {
                                findNavController().navigate(
                                    TestLiveFragmentDirections.actionTestLiveFragmentToExceptionFragment(
                                        getString(R.string.error_max_test_attempt_reached),
                                        args.testName
                                    )
                                )
                                return
                            }
                            "TEST_STATE_NOT_AVAILABLE" -> {
                                findNavController().navigate(
                                    TestLiveFragmentDirections.actionTestLiveFragmentToExceptionFragment(
                                        getString(R.string.error_test_not_available),
                                        args.testName
                                    )
                                )
                                return
                            }
                        }
                    }

                    // A 500 shows the internal error and a 401 the unauthorized screen. Field
                    // errors give one message each; anything else gives one flashbar. All of these
                    // cases then leave the screen.
                    val exception = ExceptionManager.transformToApiException(e)
                    if (exception is ExceptionManager.ApiException) {
                        if (exception.code == 500) {
                            showInternalError()
                        } else if (exception.code == 401) {
                            showUnAuthorized()
                        } else if (exception.errors.isNotEmpty()) {
                            exception.errors.forEach { errorItem ->
                                showError(errorItem.field, exception.exceptionType!!, errorItem.message)
                            }
                        } else {
                            showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                        }
                    } else {
                        showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                    findNavController().navigateUp()
                } else {
                    showError(Constants.Tag.FLASHBAR, "", e.message!!)
                    findNavController().navigateUp()
                }
            } catch (ex: Exception) {
                // Any failure while reading, parsing or handling the body ends here with the
                // original HTTP message.
                ex.printStackTrace()
                showError(Constants.Tag.FLASHBAR, "", e.message!!)
                findNavController().navigateUp()
            }
        } else {
            // Errors other than HTTP ones use the same mapping, without reading a body.
            val exception = ExceptionManager.transformToApiException(e)
            if (exception is ExceptionManager.ApiException) {
                if (exception.code == 500) {
                    showInternalError()
                } else if (exception.code == 401) {
                    showUnAuthorized()
                } else if (exception.errors.isNotEmpty()) {
                    exception.errors.forEach { errorItem ->
                        showError(errorItem.field, exception.exceptionType!!, errorItem.message)
                    }
                } else {
                    showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                }
            } else {
                showError(Constants.Tag.FLASHBAR, "", exception.message!!)
            }
            findNavController().navigateUp()
        }
    }

    override fun onError(errorMessage: String?) = Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the instruction entry, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.instruction_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_instruction -> {
                // Shows the instructions for the same testId in childFragmentManager, so the
                // dialog belongs to this fragment.
                val dialog = TestInstructionDialogFragment.newInstance(args.testId)
                dialog.show(childFragmentManager, "instruction-dialog")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
