package com.ixrivio.formula.ui.tests

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import com.ixrivio.formula.data.db.ToppersFormulaDatabase
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.destination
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

internal fun click(shell: AppMainActivity, id: Int) = assertTrue(shell.findViewById<View>(id).performClick())

internal fun text(shell: AppMainActivity, id: Int) = shell.findViewById<TextView>(id)?.text?.toString() ?: ""

internal fun options(shell: AppMainActivity) = shell.findViewById<RecyclerView>(R.id.optionListRV)

/** Taps option [index] of the shown question once its [count] options are laid out. */
internal fun tapOption(shell: AppMainActivity, index: Int, count: Int) {
    waitUntil { options(shell)?.childCount == count }
    options(shell).getChildAt(index).performClick()
}

internal fun room(): ToppersFormulaDatabase = GlobalContext.get().koin.get()

/** Takes an answer photo: grants the camera, answers the camera app's request with a new image file. */
internal fun answerCamera(shell: AppMainActivity): File {
    val request = shadowOf(shell).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
    val file = File(shell.cacheDir, "working-${System.nanoTime()}.jpg")
    FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    shadowOf(shell).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return file
}

internal fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** WorkManager as the app's start-up provider would set it up. */
internal fun startWorkManager() = WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())

/** Opens home's available exam at [row] and waits for its instructions. */
internal fun openAvailableExam(shell: AppMainActivity, row: Int = 0) {
    waitUntil { (shell.findViewById<RecyclerView>(R.id.availableExamRV)?.childCount ?: 0) > row }
    shell.findViewById<RecyclerView>(R.id.availableExamRV).getChildAt(row).performClick()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class TestScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun instructionsFromHomeBeginTheExamAfterAcceptanceAndShowAgainFromTheMenu() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        openAvailableExam(shell)
        waitUntil { text(shell, R.id.tvDescriptionText).contains("30 minutes") }
        assertEquals("30 minutes, one attempt.\n\nWrong choices lose points.", text(shell, R.id.tvDescriptionText).trim().lines().take(3).joinToString("\n"))
        val accept = shell.findViewById<CheckBox>(R.id.cbAcceptance)
        assertEquals(shell.getString(R.string.accept_test_instruction), accept.text)
        assertFalse(shell.findViewById<View>(R.id.btnBeginTest).isEnabled)
        accept.isChecked = true
        click(shell, R.id.btnBeginTest)
        assertEquals("testLiveFragment", destination(shell))
        waitUntil { text(shell, R.id.questionIndex) == "Question 1" }
        assertEquals("Algebra unit exam", shell.findViewById<androidx.appcompat.widget.Toolbar>(R.id.appToolbar).title)

        assertTrue(shell.findViewById<androidx.appcompat.widget.Toolbar>(R.id.appToolbar).menu.performIdentifierAction(R.id.action_instruction, 0))
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("instruction-dialog") != null }
        val dialog = screen(shell).childFragmentManager.findFragmentByTag("instruction-dialog") as DialogFragment
        waitUntil { dialog.requireView().findViewById<TextView>(R.id.tvDescriptionText).text.contains("30 minutes") }
    }

    @Test
    fun timedTestSavesMarksClearsCountsTimeAndFinishesWithTheUploadIntoTheSummary() {
        signIn(STUDENT, "Student@123")
        startWorkManager()
        grantCamera()
        val shell = launchShell()
        openAvailableExam(shell)
        waitUntil { shell.findViewById<View>(R.id.cbAcceptance)?.isShown == true && text(shell, R.id.tvDescriptionText).isNotEmpty() }
        shell.findViewById<CheckBox>(R.id.cbAcceptance).isChecked = true
        click(shell, R.id.btnBeginTest)
        waitUntil { text(shell, R.id.questionIndex) == "Question 1" }
        // The count-down shows the time left of the 30 minutes.
        waitUntil { text(shell, R.id.questionTimer).matches(Regex("29:[0-5]\\d")) }

        click(shell, R.id.btnSaveNext)
        assertEquals(shell.getString(R.string.error_select_option), ShadowToast.getTextOfLatestToast())
        tapOption(shell, 1, 4)
        Thread.sleep(1500) // the question's own time counts in real seconds
        click(shell, R.id.btnSaveNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 2" }
        tapOption(shell, 0, 4)
        tapOption(shell, 1, 4)
        Thread.sleep(1200)
        click(shell, R.id.btnSaveMarkAndNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 3" }
        waitUntil { options(shell)?.childCount == 1 }
        val blank = (options(shell).getChildAt(0).findViewById<ViewGroup>(R.id.optionLayout)).getChildAt(0) as EditText
        blank.setText("4")
        Thread.sleep(1200)
        click(shell, R.id.btnClearResponse)
        waitUntil { blank.text.isEmpty() }
        click(shell, R.id.btnMarkReviewNext)
        waitUntil { text(shell, R.id.questionIndex) == "Question 4" }
        tapOption(shell, 0, 1)
        answerCamera(shell)
        waitUntil { options(shell)?.childCount == 2 } // the photo and a second, empty slot

        // The question grid: 1 and 2 answered (2 also marked), 3 seen and marked without an answer,
        // 4 not stored yet.
        click(shell, R.id.imbTurnScreen)
        waitUntil { text(shell, R.id.btnMarkReviewCount) == "2" }
        assertEquals(listOf("2", "1", "1", "2", "1"), listOf(R.id.btnAnsweredCount, R.id.btnNotAnsweredCount,
            R.id.btnNotVisitedCount, R.id.btnMarkReviewCount, R.id.btnAnsweredReviewCount).map { text(shell, it) })
        click(shell, R.id.imbTurnBackScreen)

        click(shell, R.id.btnSaveNext)
        waitUntil { screen(shell).childFragmentManager.findFragmentByTag("test-finish-dialog")?.view != null }
        val confirm = (screen(shell).childFragmentManager.findFragmentByTag("test-finish-dialog") as DialogFragment).requireView()
        assertEquals(listOf("Total questions: 4", "Answered: 3", "Not answered: 1"),
            listOf(R.id.tvTotalQuestions, R.id.tvTotalAnswered, R.id.tvTotalUnAttempted).map { confirm.findViewById<TextView>(it).text.toString() })
        assertTrue(confirm.findViewById<View>(R.id.btnYes).performClick())

        waitUntil { destination(shell) == "testSummaryFragment" }
        waitUntil { text(shell, R.id.tvTotalScore) == "8/15" }
        assertEquals(listOf("3/4", "2/4", "0/4"), listOf(R.id.tvTotalAttempted, R.id.tvTotalRight, R.id.tvTotalWrong).map { text(shell, it) })
        val rows = shell.findViewById<RecyclerView>(R.id.questionListRV)
        waitUntil { rows.childCount == 4 }
        assertTrue(rows.getChildAt(0).findViewById<TextView>(R.id.tvDuration).text.matches(Regex("00:0[1-9]")))
        // The photo reached its upload URL; nothing is left to upload.
        val photoUrl = runBlocking { room().answerDao().getAnswerOfQuestion(102, 1004) }!!.attemptAnswer!!.single()
        assertTrue(server.uploadedFile(photoUrl.substringAfter("/uploads/")).isNotEmpty())
        assertTrue(runBlocking { room().descriptiveImageDao().getAllDescriptiveImages() }.isEmpty())
    }
}
