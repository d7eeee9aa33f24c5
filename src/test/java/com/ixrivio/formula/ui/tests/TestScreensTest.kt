/*
 * Drives the app's test screens end to end under Robolectric against a local backend started for
 * each test. Each test signs in, launches the main shell activity and works through the exam
 * instructions, the timed and practice question screens, the finish dialog, the summary, the
 * exception screen and the question lookup. The top-level helpers find views inside the shell's
 * current nav-host screen and poll with waitUntil, because lists and dialogs fill in
 * asynchronously. They also read and seed the Room database resolved from Koin. Tests that take or
 * upload photos must call grantCamera and startWorkManager before launchShell, since both bind to
 * the application Robolectric creates for that test.
 */
package com.ixrivio.formula.ui.tests

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.BackendServer
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.db.ToppersFormulaDatabase
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import com.ixrivio.formula.ui.testsummary.TestSummaryViewModel
import com.ixrivio.formula.utils.ErrorState
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.TEACHER
import com.ixrivio.formula.ui.activity.selectDrawerItem
import com.ixrivio.formula.ui.activity.destination
import com.ixrivio.formula.ui.activity.flashbarText
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen shown in the shell's nav host. */
internal fun screen(shell: AppMainActivity): Fragment =
    shell.supportFragmentManager.findFragmentById(R.id.appNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

/**
 * The assertion holds only when performClick finds a click listener, so a button left without one
 * fails the test here instead of doing nothing.
 */
internal fun click(shell: AppMainActivity, id: Int) = assertTrue(shell.findViewById<View>(id).performClick())

/**
 * Yields an empty string when the current screen lacks the view or the view has no text, so waits
 * such as text(...) == "Question 1" keep polling during navigation instead of throwing.
 */
internal fun text(shell: AppMainActivity, id: Int) = shell.findViewById<TextView>(id)?.text?.toString() ?: ""

/**
 * Can be null before a question screen has inflated, which is why callers use a safe call inside
 * their waits.
 */
internal fun options(shell: AppMainActivity) = shell.findViewById<RecyclerView>(R.id.optionListRV)

/**
 * Only rows attached as RecyclerView children are listed, in child order. Each row's visible texts
 * are joined with ", ", so a row showing just "4" yields "4". With no list on screen, the count
 * falls back to zero and the result is empty.
 */
internal fun optionTexts(shell: AppMainActivity) =
    (0 until (options(shell)?.childCount ?: 0)).map { visibleTexts(options(shell).getChildAt(it)).joinToString() }

/** Taps the shown option whose text is [text] once the question's options are laid out. */
internal fun tapOption(shell: AppMainActivity, text: String) {
    // Waiting first keeps indexOf from returning -1 while the rows are still binding, since
    // getChildAt(-1) would give null.
    waitUntil { text in optionTexts(shell) }
    // The list index equals the child index because both walk the same children in order. If two
    // rows show the same text, the first one is tapped.
    assertTrue(options(shell).getChildAt(optionTexts(shell).indexOf(text)).performClick())
}

/** The first option's view of [id] once that option is laid out: the blank of a fill-in, the image of a descriptive answer. */
internal fun <T : View> firstOption(shell: AppMainActivity, id: Int): T {
    // Polls only the first row, which on a fill-in or descriptive question is the row holding the
    // blank or the answer-image slot.
    waitUntil { options(shell)?.getChildAt(0)?.findViewById<View>(id) != null }
    return options(shell).getChildAt(0).findViewById(id)
}

/** The view of the finish confirmation once it shows. */
internal fun finishDialog(shell: AppMainActivity): View {
    // The dialog lives in the screen's child fragment manager, not the activity's. Its view is
    // non-null only after it has been created, so the returned view already holds btnBack, btnYes
    // and the count fields.
    waitUntil { screen(shell).childFragmentManager.findFragmentByTag("test-finish-dialog")?.view != null }
    return screen(shell).childFragmentManager.findFragmentByTag("test-finish-dialog")!!.requireView()
}

/** Which options show a verdict mark (a tick or a cross). */
internal fun marks(shell: AppMainActivity) =
    (0 until options(shell).childCount).map { options(shell).getChildAt(it).findViewById<View>(R.id.ivOptionImage).visibility }

/**
 * Resolves the database from the running Koin container, so it works only between setUp and the
 * stopKoin call in tearDown. Tests use it to seed or inspect stored exams, questions, answers and
 * pending images.
 */
internal fun room(): ToppersFormulaDatabase = GlobalContext.get().koin.get()

/** Takes an answer photo: grants the camera, answers the camera app's request with a new image file. */
internal fun answerCamera(shell: AppMainActivity): File {
    // Takes the most recent for-result launch off Robolectric's record of started activities; the
    // next line requires it to be the camera request.
    val request = shadowOf(shell).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
    // The nanoTime suffix keeps the files of several photos in one run distinct.
    val file = File(shell.cacheDir, "working-${System.nanoTime()}.jpg")
    // Writes a real 40x30 JPEG at quality 90, so the code that shows and uploads the answer gets
    // decodable image bytes.
    FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Returns RESULT_OK with the file's URI for the same intent, as a camera app would. The screen
    // then stores the photo as an answer option.
    shadowOf(shell).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return file
}

/** Grants the camera; FileProvider forgets the folders it cached for an earlier test's application. */
internal fun grantCamera() {
    // Grants go to the shadow of the current application, which Robolectric recreates per test.
    // Every test that takes a photo must therefore call this before the camera is requested.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

/** A WorkManager for this test's application (WorkManager keeps one for the whole JVM otherwise). */
internal fun startWorkManager() = Configuration.Builder().build().let { config ->
    WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(config.taskExecutor)))
}

/** Opens home's (first) available exam. */
internal fun openAvailableExam(shell: AppMainActivity) {
    // Waits until at least one exam row is attached. Whatever exam the list shows first is the one
    // opened.
    waitUntil { (shell.findViewById<RecyclerView>(R.id.availableExamRV)?.childCount ?: 0) > 0 }
    shell.findViewById<RecyclerView>(R.id.availableExamRV).getChildAt(0).performClick()
}

/** From home's available exams to the first question of the algebra exam, its instructions accepted. */
internal fun beginAlgebraExam(shell: AppMainActivity, checks: () -> Unit = {}) {
    openAvailableExam(shell)
    // The description containing "30 minutes" shows that the algebra exam's instructions have
    // loaded. checks runs after that, while the box is still unchecked.
    waitUntil { text(shell, R.id.tvDescriptionText).contains("30 minutes") }
    checks()
    // Setting the box in code fires its change listener just as a tap would, and that is what
    // enables btnBeginTest.
    shell.findViewById<CheckBox>(R.id.cbAcceptance).isChecked = true
    click(shell, R.id.btnBeginTest)
    // The begin flow counts as done only once the first question's index label is shown.
    waitUntil { text(shell, R.id.questionIndex) == "Question 1" }
}

/**
 * The tall 400x1000dp screen matters because the tests count RecyclerView children, and those
 * include only laid-out rows. Four option rows and four summary rows must fit at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class TestScreensTest {
    /**
     * Set in setUp for every test and used by tests that check what reached the server's uploads.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Each test gets a fresh backend, so exams, attempts and uploads from one test never reach
        // the next.
        server = startBackend()
    }

    @After
    fun tearDown() {
        // Koin's global context would otherwise keep definitions bound to this test's application,
        // and the next test's startBackend and launch could not start Koin again.
        stopKoin()
        server.stop()
    }

    @Test
    fun instructionsFromHomeBeginTheExamAfterAcceptanceAndShowAgainFromTheMenu() {
        // Signing in before launchShell makes the shell open on the student's home screen.
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        beginAlgebraExam(shell) {
            // Compares only the first three trimmed lines, so whatever follows the instruction
            // text does not affect the check.
            assertEquals("30 minutes, one attempt.\n\nWrong choices lose points.", text(shell, R.id.tvDescriptionText).trim().lines().take(3).joinToString("\n"))
            assertEquals(shell.getString(R.string.accept_test_instruction), text(shell, R.id.cbAcceptance))
            // Begin stays disabled until the acceptance box is checked.
            assertFalse(shell.findViewById<View>(R.id.btnBeginTest).isEnabled)
            // The video button starts an activity carrying the video address in its "url" extra,
            // which nextStartedActivity reads back.
            click(shell, R.id.btnInstructionVideo)
            assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", shadowOf(shell).nextStartedActivity.getStringExtra("url"))
        }
        // The timed exam opens on testLiveFragment, while the practice test below opens on
        // testExamFragment.
        assertEquals("testLiveFragment", destination(shell))
        assertEquals("Algebra unit exam", shell.findViewById<androidx.appcompat.widget.Toolbar>(R.id.appToolbar).title)

        // performIdentifierAction runs the toolbar's instruction item as if it were tapped. It
        // returns true only when something handled it.
        assertTrue(shell.findViewById<androidx.appcompat.widget.Toolbar>(R.id.appToolbar).menu.performIdentifierAction(R.id.action_instruction, 0))
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("instruction-dialog") != null }
        // Shown as a dialog in the screen's child fragment manager; its description text loads
        // after the dialog's view exists.
        val dialog = screen(shell).childFragmentManager.findFragmentByTag("instruction-dialog") as DialogFragment
        waitUntil { dialog.requireView().findViewById<TextView>(R.id.tvDescriptionText).text.contains("30 minutes") }
    }

    @Test
    fun timedTestSavesMarksClearsCountsTimeAndFinishesWithTheUploadIntoTheSummary() {
        signIn(STUDENT, "Student@123")
        // Finishing a timed test uploads the answer photo through WorkManager, which must be bound
        // to this test's application.
        startWorkManager()
        grantCamera()
        val shell = launchShell()
        beginAlgebraExam(shell)
        // The count-down shows the time left of the 30 minutes.
        waitUntil { text(shell, R.id.questionTimer).matches(Regex("29:[0-5]\\d")) }

        click(shell, R.id.btnSaveNext)
        // Save & Next with no option chosen shows this toast and stays on question 1.
        assertEquals(shell.getString(R.string.error_select_option), ShadowToast.getTextOfLatestToast())
        tapOption(shell, "4")
        Thread.sleep(1500) // the question's own time counts in real seconds
        click(shell, R.id.btnSaveNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 2" }
        assertEquals(listOf<String>(), visibleTexts(shell.findViewById(R.id.headingLayout))) // not the first question's heading
        tapOption(shell, "3")
        // Both taps stay selected, so question 2 stores two answers.
        tapOption(shell, "-3")
        Thread.sleep(1200)
        // Saves question 2's two choices and marks the question for review in the same step.
        click(shell, R.id.btnSaveMarkAndNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 3" }
        // On a fill-in question, the blank is the first child of the first row's optionLayout.
        val blank = firstOption<ViewGroup>(shell, R.id.optionLayout).getChildAt(0) as EditText
        click(shell, R.id.btnSaveNext)
        // An empty blank is refused with its own message, different from the one for an unchosen
        // option.
        assertEquals(shell.getString(R.string.error_enter_answer), ShadowToast.getTextOfLatestToast())
        blank.setText("4")
        Thread.sleep(1200)
        // Clearing empties the blank, so question 3 ends up marked for review with no answer.
        click(shell, R.id.btnClearResponse)
        waitUntil { blank.text.isEmpty() }
        click(shell, R.id.btnMarkReviewNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 4" }
        firstOption<View>(shell, R.id.ivDescriptiveOptionImage)
        // A descriptive question without a photo is refused with the choose-image message.
        click(shell, R.id.btnSaveMarkAndNext)
        assertEquals(shell.getString(R.string.error_choose_image), ShadowToast.getTextOfLatestToast())
        // In the timed test, tapping the slot leads straight to the camera request that
        // answerCamera checks. The practice test below shows a source chooser first.
        options(shell).getChildAt(0).performClick()
        answerCamera(shell)
        waitUntil { options(shell)?.childCount == 2 } // the photo and a second, empty slot

        // The question grid: 1 and 2 answered (2 also marked), 3 seen and marked without an answer,
        // 4 not stored yet.
        click(shell, R.id.imbTurnScreen)
        // The grid's counts load asynchronously, so the marked count is awaited before all five
        // are read.
        waitUntil { text(shell, R.id.btnMarkReviewCount) == "2" }
        // The order is answered, not answered, not visited, marked, and answered and marked.
        // Question 2 falls into three of these counts.
        assertEquals(listOf("2", "1", "1", "2", "1"), listOf(R.id.btnAnsweredCount, R.id.btnNotAnsweredCount,
            R.id.btnNotVisitedCount, R.id.btnMarkReviewCount, R.id.btnAnsweredReviewCount).map { text(shell, it) })
        click(shell, R.id.imbTurnBackScreen)

        // Save & Next on the last question asks to finish; declined, Finish asks again (its counts
        // read once the last answer is stored).
        click(shell, R.id.btnSaveNext)
        // Back in the dialog declines, leaving the test on question 4.
        assertTrue(finishDialog(shell).findViewById<View>(R.id.btnBack).performClick())
        // Waiting for the dismissal keeps finishDialog from returning the declined dialog's view.
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("test-finish-dialog") == null }
        click(shell, R.id.btnFinishTest)
        val confirm = finishDialog(shell)
        // The photo was stored by the declined Save & Next, so 3 of the 4 questions count as
        // answered and only question 3 counts as not answered.
        assertEquals(listOf("Total questions: 4", "Answered: 3", "Not answered: 1"),
            listOf(R.id.tvTotalQuestions, R.id.tvTotalAnswered, R.id.tvTotalUnAttempted).map { confirm.findViewById<TextView>(it).text.toString() })
        // Yes submits the test and leads to the summary.
        assertTrue(confirm.findViewById<View>(R.id.btnYes).performClick())

        waitUntil { destination(shell) == "testSummaryFragment" }
        waitUntil { text(shell, R.id.tvTotalScore) == "8/15" }
        // These show 3 attempted, 2 right and none wrong out of 4 questions.
        assertEquals(listOf("3/4", "2/4", "0/4"), listOf(R.id.tvTotalAttempted, R.id.tvTotalRight, R.id.tvTotalWrong).map { text(shell, it) })
        val rows = shell.findViewById<RecyclerView>(R.id.questionListRV)
        waitUntil { rows.childCount == 4 }
        // Question 1 was saved after a 1.5 s wait, so its duration reads between 00:01 and 00:09.
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tvDuration).text.matches(Regex("00:0[1-9]")))
        // The photo reached its upload URL; nothing is left to upload.
        val photoUrl = runBlocking { room().answerDao().getAnswerOfQuestion(102, 1004) }!!.attemptAnswer!!.single()
        assertTrue(server.uploadedFile(photoUrl.substringAfter("/uploads/")).isNotEmpty())
        assertTrue(runBlocking { room().descriptiveImageDao().getAllDescriptiveImages() }.isEmpty())
        // The finished test is no longer behind the summary; Back pressed twice at once leaves only the summary.
        val crashes = mutableListOf<Throwable>()
        // Exceptions thrown while both Back presses are handled are collected here instead of
        // escaping the test unseen.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            shell.onBackPressedDispatcher.onBackPressed()
            shell.onBackPressedDispatcher.onBackPressed()
            // The destination must settle on the instruction screen. The second wait, after half a
            // second, checks that it stays there.
            waitUntil { destination(shell) == "testInstructionFragment" }
            Thread.sleep(500)
            waitUntil(1000) { destination(shell) == "testInstructionFragment" }
        } finally {
            // Restored in finally so later tests get the default handler even if a wait times out.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing with an empty list makes a failure print every collected crash.
        assertEquals(listOf<Throwable>(), crashes)
    }

    @Test
    fun practiceTestChecksAnswersMarksForReviewTakesAPhotoAndFinishesIntoTheSummary() {
        signIn(STUDENT, "Student@123")
        grantCamera()
        val shell = launchShell()
        // Goes straight to the instructions of test 101 without using the home list.
        shell.findNavController(R.id.appNavHostFragment).navigate(R.id.testInstructionFragment, bundleOf("testId" to 101L))
        waitUntil { text(shell, R.id.tvDescriptionText).startsWith("Answer each question") }
        val mockMode = shell.findViewById<CheckBox>(R.id.cbAcceptance)
        // The box arrives checked with this label. The test unchecks it before beginning, and the
        // stored exam's type is still PRACTICE_TEST.
        assertEquals(listOf("Attempt in practice mode", "true"), listOf(mockMode.text.toString(), mockMode.isChecked.toString()))
        mockMode.isChecked = false
        click(shell, R.id.btnBeginTest)
        // Checked without a wait, so the destination changes during the click itself.
        assertEquals("testExamFragment", destination(shell))
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1001" }
        // Starting stores the exam's details locally under test id 101.
        assertTrue(runBlocking { room().examDao().getExamDetails(101) }!!.testType == "PRACTICE_TEST")

        // A wrong choice: the verdict marks it with a cross and the right one with a tick.
        tapOption(shell, "7")
        // The answer is checked at once, so the screen answers with the you-are-fast message along
        // with the verdict.
        click(shell, R.id.btnCheckAnswer)
        waitUntil { flashbarText(shell) != null }
        assertEquals(shell.getString(R.string.error_you_are_fast), flashbarText(shell))
        // Options read 2, 4, 7, 8. The chosen 7 at index 2 gets a cross, the right answer 4 at
        // index 1 gets a tick, and the rest stay hidden.
        waitUntil { marks(shell) == listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE) }
        // After a verdict the question cannot be checked again.
        assertFalse(shell.findViewById<View>(R.id.btnCheckAnswer).isEnabled)
        click(shell, R.id.btnMarkReviewQuestion)
        waitUntil { flashbarText(shell) == shell.getString(R.string.success_message_mark_review_question) }

        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1002" }
        // Only this question's text and solution, not the first question's too, nor its heading.
        val shown = { id: Int -> shell.findViewById<ViewGroup>(id).let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } } }
        assertEquals(listOf<String>(), shown(R.id.headingLayout))
        assertEquals(listOf("Which values satisfy x2 = 9?"), shown(R.id.questionLayout))
        assertEquals(listOf("Both 3 and -3 square to 9."), shown(R.id.solutionTextLayout))
        tapOption(shell, "3")
        tapOption(shell, "-3")
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1003" }
        (firstOption<ViewGroup>(shell, R.id.optionLayout).getChildAt(0) as EditText).setText("4")
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1004" }
        firstOption<View>(shell, R.id.ivDescriptiveOptionImage)
        options(shell).getChildAt(0).performClick()
        // In practice mode, tapping the image slot first opens an image-source dialog under the
        // tag image-source.
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("image-source") != null }
        val source = ((screen(shell).childFragmentManager.findFragmentByTag("image-source") as DialogFragment).dialog as AlertDialog).listView
        assertEquals("Take a photo", (source.adapter.getItem(0) as CharSequence).toString())
        // performItemClick with the adapter's first row picks "Take a photo", which issues the
        // camera request that answerCamera expects.
        source.performItemClick(source.adapter.getView(0, null, source), 0, 0)
        answerCamera(shell)
        waitUntil { options(shell)?.childCount == 2 }
        click(shell, R.id.btnNext) // stores the photo; the last question stays
        // Maps each question id to its stored answers for test 101, read fresh on each call.
        val stored = { runBlocking { room().answerDao().getAllAnswersOfTest(101) }.associate { it.questionId to it.attemptAnswer } }
        // Waits until the photo has been stored as question 1004's single answer.
        waitUntil { stored()[1004L]?.size == 1 }
        // Choices are stored as option letters: 7 was the third option, so C. The 3 and -3 of
        // question 1002 become A and B, and the fill-in keeps the typed text.
        assertEquals(listOf("C"), stored()[1001L])
        assertEquals(listOf("A", "B"), stored()[1002L])
        assertEquals(listOf("4"), stored()[1003L])

        click(shell, R.id.btnFinishTest)
        val confirm = finishDialog(shell)
        assertEquals(listOf("Total questions: 4", "Answered: 4", "Not answered: 0"),
            listOf(R.id.tvTotalQuestions, R.id.tvTotalAnswered, R.id.tvTotalUnAttempted).map { confirm.findViewById<TextView>(it).text.toString() })
        assertTrue(confirm.findViewById<View>(R.id.btnYes).performClick())

        waitUntil { destination(shell) == "testSummaryFragment" }
        // The summary shows 5 of 15 points for this attempt.
        waitUntil { text(shell, R.id.tvTotalScore) == "5/15" }
        assertEquals(listOf("4/4", "2/4", "1/4"), listOf(R.id.tvTotalAttempted, R.id.tvTotalRight, R.id.tvTotalWrong).map { text(shell, it) })
        // Finishing removes the practice test's stored exam details.
        assertEquals(null, runBlocking { room().examDao().getExamDetails(101) })
        // The photo waits for the upload at the next shell start.
        assertEquals(1, runBlocking { room().descriptiveImageDao().getAllDescriptiveImages() }.size)
    }

    @Test
    fun practiceAnswersStoredWithoutTheirTimeAreCheckedAndCountFromZero() {
        signIn(STUDENT, "Student@123")
        runBlocking { // a practice test in progress whose answers were stored without their time
            val questions = GlobalContext.get().koin.get<QuestionRepository>()
            // Seeds test 101 as a practice test in progress before the shell starts, so the launch
            // resumes it.
            questions.startTest(2, 101, "PRACTICE_TEST")
            // Question 1001 is stored with answer B and no time; question 1002 is stored with
            // neither.
            questions.saveAttemptsToDB(AnswerEntity(testId = 101, questionId = 1001, timeSpentMillis = null, attemptAnswer = arrayListOf("B"), isSolutionCheck = false))
            questions.saveAttemptsToDB(AnswerEntity(testId = 101, questionId = 1002, timeSpentMillis = null, isSolutionCheck = false))
        }
        val shell = launchShell()
        // The shell opens directly on the resumed test's first question.
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1001" }
        click(shell, R.id.btnCheckAnswer)
        // Checking an answer stored without a time still yields a verdict with the you-are-fast
        // message, the same as an answer checked at once.
        waitUntil { flashbarText(shell) == shell.getString(R.string.error_you_are_fast) }
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1002" }
        // The next question's timer starts from zero instead of a missing value, so after a second
        // it reads 00:01.
        waitUntil { text(shell, R.id.questionTimer) == "00:01" }
    }

    @Test
    fun optionRowsBoundAgainToOtherOptionsShowAndTakeThoseOptions() {
        // The theme wrapper lets the row layouts resolve the app's themed attributes without an
        // activity.
        val parent = LinearLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Argument order follows TestOptionItem's constructor. The last argument is what the row
        // reads and writes as optionAnswer.
        val option = { type: String, text: String, answer: String -> TestOptionItem(text, type, listOf(), false, answer) }
        val content = { row: TestOptionViewHolder -> row.itemView.findViewById<LinearLayout>(R.id.optionLayout).getChildAt(0) }
        // The same holder is bound twice, as a RecyclerView does when it reuses a row. It must
        // show the second option's text.
        val choice = TestOptionViewHolder(parent).apply { bind(option("SINGLE_CHOICE", "2", "A")); bind(option("SINGLE_CHOICE", "4", "B")) }
        assertEquals("4", (content(choice) as TextView).text.toString())
        val first = option("FILL", "", "x")
        val second = option("FILL", "", "")
        // A blank row bound first to one fill-in option and then to another.
        val blank = TestOptionViewHolder(parent).apply { bind(first); bind(second) }
        (content(blank) as EditText).setText("5")
        // Typing after the rebind writes only into the second option's answer; the first keeps its
        // "x".
        assertEquals(listOf("x", "5"), listOf(first.optionAnswer, second.optionAnswer))
        blank.bind(option("DESCRIPTIVE", "", "")) // a row holding a text box, bound to an answer-image slot
        // Rebinding to a descriptive option must replace the text box with the image slot.
        assertTrue(content(blank).findViewById<View>(R.id.ivDescriptiveOptionImage) != null)
    }

    @Test
    fun summaryOfAnAttemptedExamShowsScoresSolutionsAndClearsTheTestOnBack() {
        // This account already has an attempt of the algebra exam, so opening it leads straight to
        // the summary.
        signIn("00919800000003", "Student@123")
        val shell = launchShell()
        openAvailableExam(shell)
        waitUntil { text(shell, R.id.tvTotalScore) == "4/15" }
        assertEquals("testSummaryFragment", destination(shell))
        // A server error of another type than an undeclared result shows the server's message.
        ViewModelProvider(screen(shell))[TestSummaryViewModel::class.java].mState.value = ErrorState("summary", HttpException(Response.error<Any>(400,
            "{\"exceptionType\":\"TEST_ATTEMPT_LOCKED\",\"title\":\"This attempt is locked\",\"status\":400}".toResponseBody())))
        // The flashbar shows the title field of the error's JSON body.
        waitUntil { flashbarText(shell) == "This attempt is locked" }
        // The expected date is a time 90 minutes before now, formatted as dd MMM yyyy in the
        // device locale.
        assertEquals(listOf("4/4", "2/4", "1/4", SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(System.currentTimeMillis() - 90 * 60_000))),
            listOf(R.id.tvTotalAttempted, R.id.tvTotalRight, R.id.tvTotalWrong, R.id.tvExamDate).map { text(shell, it) })
        val rows = shell.findViewById<RecyclerView>(R.id.questionListRV)
        waitUntil { rows.childCount == 4 }
        // The first row's visible texts, in the order they are laid out.
        assertEquals(listOf("Question 1", "00:40", "Difficulty: EASY", "Result: Correct", "Video solution"), visibleTexts(rows.getChildAt(0)))
        // Rows 2 to 4 read Wrong, Correct and an empty result for the descriptive question.
        assertEquals(listOf("Result: Wrong", "Result: Correct", "Result: "),
            (1..3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvResult).text.toString() })

        click(shell, R.id.btnReviewTest)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1001" }
        // Review shows question 1's time spent and the 4.0 points it earned.
        assertEquals(listOf("00:40", "4.0"), listOf(text(shell, R.id.questionTime), text(shell, R.id.tvScore)))
        assertTrue(visibleTexts(shell.findViewById(R.id.solutionTextLayout)).contains("2x = 8, so x = 4."))
        click(shell, R.id.ivVideoPlay)
        val player = shadowOf(shell).nextStartedActivity
        // The video button starts the player activity with the video address in its "url" extra.
        assertEquals(AppYouTubePlayerActivity::class.java.name, player.component?.className)
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", player.getStringExtra("url"))
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1002" }
        assertEquals(listOf<String>(), visibleTexts(shell.findViewById(R.id.headingLayout)))
        // Chosen A of the right A and B: both right ones get a tick, nothing a cross.
        waitUntil { optionTexts(shell) == listOf("3", "-3", "9", "0") }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), marks(shell))
        // The partial choice still scores -2.0 here.
        assertEquals("-2.0", text(shell, R.id.tvScore))
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1003" }
        click(shell, R.id.btnNext)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1004" }
        firstOption<View>(shell, R.id.ivDescriptiveOptionImage)
        options(shell).getChildAt(0).performClick()
        // In review, tapping the answer image opens the image-popup dialog.
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("image-popup") != null }
        // Its url argument points to the photo uploaded for question 1004 of the attempt.
        assertTrue(screen(shell).childFragmentManager.findFragmentByTag("image-popup")!!.requireArguments()
            .getString("url")!!.matches(Regex("http://.*/uploads/attempts/\\d+/1004/1.jpg")))

        shell.onBackPressedDispatcher.onBackPressed()
        // The first Back leaves the review for the summary, and the test's four questions are
        // still stored.
        assertTrue(shell.findViewById<View>(R.id.btnReviewTest).isShown)
        assertEquals(4, runBlocking { room().questionDao().getAllQuestions(102) }.size)
        // The second Back reaches home and clears test 102's stored questions and answers.
        shell.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination(shell) == "homeFragment" }
        assertTrue(runBlocking { room().questionDao().getAllQuestions(102) + room().answerDao().getAllAnswersOfTest(102) }.isEmpty())
    }

    @Test
    fun refusedStartsAndAnUndeclaredResultLeadToTheExceptionScreen() {
        signIn("00919800000003", "Student@123")
        runBlocking { // an attempt of the weekly exam, whose result is declared when its window closes
            val questions = GlobalContext.get().koin.get<QuestionRepository>()
            // Starts and finishes test 103 through the repository, so its summary is what the
            // shell looks up.
            questions.startTest(3, 103, "EXAM_TEST")
            questions.finishTest(103)
        }
        val shell = launchShell()
        val nav = shell.findNavController(R.id.appNavHostFragment)
        // The exception screen's first visible text is its message.
        val exception = { visibleTexts(screen(shell).requireView()).first() }
        nav.navigate(R.id.testSummaryFragment, bundleOf("testId" to 103L))
        waitUntil { destination(shell) == "exceptionFragment" }
        // An undeclared result leads to the exception screen, which names the time the result will
        // be declared.
        assertTrue(exception()!!.matches(Regex("The result will be declared at \\d\\d:\\d\\d .+")))
        // Go Back returns home from the exception screen.
        click(shell, R.id.btnGoBack)
        waitUntil { destination(shell) == "homeFragment" }

        // A test the server does not know: its error has no reason, and either screen shows it and is left.
        for (screenId in listOf(R.id.testExamFragment, R.id.testLiveFragment)) {
            // Test 9999 is unknown to the server.
            nav.navigate(screenId, bundleOf("testId" to 9999L, "testName" to "Removed test"))
            // Both screens return home with a flashbar showing the bare HTTP status line, since
            // the error carries no reason.
            waitUntil { destination(shell) == "homeFragment" && flashbarText(shell) == "HTTP 404 Not Found" }
        }

        // The exam already taken once, and the final exam that opens in two days.
        nav.navigate(R.id.testLiveFragment, bundleOf("testId" to 102L, "testName" to "Algebra unit exam"))
        // Test 102 was already attempted once, so starting it again is refused with the
        // max-attempts message.
        waitUntil { destination(shell) == "exceptionFragment" }
        assertEquals(shell.getString(R.string.error_max_test_attempt_reached), exception())
        nav.navigate(R.id.testExamFragment, bundleOf("testId" to 104L, "testName" to "Reasoning final exam"))
        // The wait also requires a different message, so the text from the earlier exception
        // screen is not read by mistake.
        waitUntil { destination(shell) == "exceptionFragment" && exception() != shell.getString(R.string.error_max_test_attempt_reached) }
        // Test 104 lies outside its availability window, and the message gives that window.
        assertTrue(exception()!!.matches(Regex("This test is available from .+ till .+\\.")))
    }

    @Test
    fun findAQuestionByIdShowsItsOptionsSolutionAndTags() {
        signIn(TEACHER, "Teacher@123")
        val shell = launchShell()
        // The teacher opens the question lookup from the drawer.
        selectDrawerItem(shell, R.id.questionIDFragment)
        waitUntil { shell.findViewById<View>(R.id.inputQuestionID) != null }
        val input = shell.findViewById<TextInputLayout>(R.id.inputQuestionID)
        input.editText!!.setText("0")
        click(shell, R.id.btnSubmit)
        // An id of 0 is refused with an error on the input field, and nothing is navigated.
        assertEquals("Question ID must be greater than 0.", input.error)
        input.editText!!.setText("1001")
        click(shell, R.id.btnSubmit)
        waitUntil { text(shell, R.id.lblQuestionID) == "Question ID: 1001" }
        assertEquals("questionFragment", destination(shell))
        // The question screen reuses optionListRV for its four options.
        waitUntil { options(shell)?.childCount == 4 }
        assertEquals(listOf("Difficulty: EASY", "Chapters: Linear Equations", "Topics: Equations in one variable", "Tags: linear"),
            listOf(R.id.tvDifficultyLevel, R.id.tvChapters, R.id.tvTopics, R.id.tvTags).map { text(shell, it) })
        // Each option row shows a single text here.
        assertEquals(listOf("2", "4", "7", "8"), (0..3).map { visibleTexts(options(shell).getChildAt(it)).single() })
        assertEquals(listOf("2x = 8, so x = 4."), visibleTexts(shell.findViewById(R.id.solutionTextLayout)))

        // An id the server does not know shows the server's error.
        shell.onBackPressedDispatcher.onBackPressed()
        // Back returns to the lookup input, which has to be found again after the screen is
        // recreated.
        waitUntil { shell.findViewById<View>(R.id.inputQuestionID) != null }
        shell.findViewById<TextInputLayout>(R.id.inputQuestionID).editText!!.setText("9999")
        click(shell, R.id.btnSubmit)
        // An unknown id leaves the user on the lookup screen with the server's message in a
        // flashbar.
        waitUntil { flashbarText(shell) == "Question not found" }
    }

    @Test
    fun answerImagesLeftPendingAreUploadedThroughTheDialogAtShellStart() {
        signIn(STUDENT, "Student@123")
        // The pending uploads run through WorkManager, bound here to this test's application.
        startWorkManager()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "left-behind.jpg")
        // A real JPEG, so the upload has valid bytes to send.
        FileOutputStream(photo).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val pending = runBlocking { // a timed test finished while the upload could not run, after one whose photo is gone
            // A pending entry whose file does not exist, queued before the real one.
            room().descriptiveImageDao().insertDescriptiveImage(listOf(DescriptiveImageEntity(localFilePath = photo.path + ".gone")))
            val questions = GlobalContext.get().koin.get<QuestionRepository>()
            questions.startTest(2, 102, "EXAM_TEST")
            // A saved descriptive answer pointing at the photo. Finishing the test queues it for
            // upload, and last() picks that queued entry.
            questions.saveAttemptsToDB(AnswerEntity(testId = 102, questionId = 1004, questionType = "DESCRIPTIVE",
                attemptAnswer = arrayListOf(photo.path), isSaved = true))
            questions.finishTest(102)
            room().descriptiveImageDao().getAllDescriptiveImages().last()
        }
        assertEquals(photo.path, pending.localFilePath)
        val shell = launchShell()
        // At shell start the upload dialog shows in the activity's own fragment manager while the
        // queue is being worked through.
        waitUntil { shell.supportFragmentManager.findFragmentByTag("upload-image-dialog") != null }
        val left = { runBlocking { room().descriptiveImageDao().getAllDescriptiveImages() } }
        // After the real photo uploads, only the entry with the missing file is left.
        waitUntil { left().map { it.localFilePath } == listOf(photo.path + ".gone") } // kept for the retry
        // Deleting the leftover entry empties the queue, which lets the dialog close.
        runBlocking { room().descriptiveImageDao().deleteDescriptiveImage(left().single()) }
        waitUntil { shell.supportFragmentManager.findFragmentByTag("upload-image-dialog") == null }
        // The server received the file at the path recorded for the queued photo.
        assertTrue(server.uploadedFile(pending.serverFilePath.substringAfter("/uploads/")).isNotEmpty())
        assertTrue(runBlocking { room().descriptiveImageDao().getAllDescriptiveImages() }.isEmpty())
        // The local photo is deleted once it has been uploaded.
        assertFalse(photo.exists())
    }

    @Test
    fun homeFinishesATestPastItsEndAndResumesOneInProgressUntilItsTimeRunsOut() {
        signIn(STUDENT, "Student@123")
        startWorkManager()
        val questions = GlobalContext.get().koin.get<QuestionRepository>()
        // Rewrites the stored exam's end time relative to now; a negative ms puts it in the past.
        val endIn = { testId: Long, ms: Long -> runBlocking {
            room().examDao().insertExamDetails(room().examDao().getExamDetails(testId)!!.copy(testEndDateTime = Date(System.currentTimeMillis() + ms)))
        } }
        runBlocking { questions.startTest(2, 101, "PRACTICE_TEST") }
        // Test 101's practice attempt has been past its end for a minute.
        endIn(101, -60_000)
        val first = launchShell()
        waitUntil { "Algebra unit exam" in visibleTexts(first) }
        // At home no exam is left in progress, and the server reports the overdue attempt as
        // FINISHED.
        assertTrue(runBlocking { room().examDao().getFirstExam() }.isEmpty())
        assertEquals("FINISHED", runBlocking { questions.getTestSummaryInfo(101, 2) }.state)

        runBlocking { questions.startTest(2, 102, "EXAM_TEST") }
        // Test 102 is in progress with 20 seconds left.
        endIn(102, 20_000)
        val shell = launchShell()
        waitUntil { text(shell, R.id.questionIndex) == "Question 1" }
        // The shell resumes the timed exam directly on its live screen.
        assertEquals("testLiveFragment", destination(shell))
        tapOption(shell, "4")
        // When the time runs out, the finish layout replaces the question.
        waitUntil { shell.findViewById<View>(R.id.finishTestLayout).isShown }
        // The choice was never saved, so the timeout summary counts none of the 4 questions as
        // answered.
        assertEquals(listOf("Total questions: 4", "Answered: 0", "Not answered: 4"),
            listOf(R.id.tvTotalQuestions, R.id.tvTotalAnswered, R.id.tvTotalUnAttempted).map { text(shell, it) })
        // Finishing from the timeout layout leads to the summary.
        click(shell, R.id.btnFinishTestTimer)
        waitUntil { text(shell, R.id.tvTotalScore) == "4/15" } // the choice made before the time ran out counts
    }
}
