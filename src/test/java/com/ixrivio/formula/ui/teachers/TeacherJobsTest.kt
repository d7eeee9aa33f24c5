/*
 * Drives the teacher's grading flow in AppMainActivity under Robolectric against a local backend
 * started for each test. The flow runs from sign-in as the teacher to the tests to evaluate, a
 * test's students, a student's attempt, a question's grading screen, and the photo editor that
 * annotates answer images. Screens are reached by tapping RecyclerView rows found by their visible
 * text; each step is wrapped in open, which runs an action and then waits for a view id found only
 * on the next screen. Helpers from the activity test package set up the session and read the
 * current destination and flashbar text. The backend's fixed data supplies the names, test ids and
 * uploads that the assertions expect.
 */
package com.ixrivio.formula.ui.teachers

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.api.QuestionService
import com.ixrivio.formula.data.entities.request.StartTestRequest
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.TEACHER
import com.ixrivio.formula.ui.activity.destination
import com.ixrivio.formula.ui.activity.flashbarText
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.prefs
import com.ixrivio.formula.ui.activity.selectDrawerItem
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.ui.photoeditor.PhotoEditorFragment
import com.ixrivio.formula.ui.photoeditor.PropertiesBSFragment
import com.ixrivio.formula.ui.photoeditor.TextEditorDialogFragment
import com.ixrivio.formula.ui.teachers.attempt_details.question.AttemptQuestionDetailFragmentDirections
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen lays out every row of an attempt.
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class TeacherJobsTest {
    /**
     * Created in a field initializer, so each test instance gets its own backend, which tearDown
     * stops along with Koin.
     */
    private val server: BackendServer = startBackend()
    private lateinit var activity: AppMainActivity

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The teacher signed in, in the shell, on the drawer's "Tests to evaluate". */
    private fun openTeacherTests() {
        // Signing in before launching the shell means the shell starts with the teacher's session.
        signIn(TEACHER, "Teacher@123")
        activity = launchShell()
        open(R.id.testListRV) { selectDrawerItem(activity, R.id.teacherTestListFragment) }
    }

    /**
     * The current screen is the primary navigation fragment under appNavHostFragment; the !!
     * assertions throw if the host or its screen is missing.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.appNavHostFragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    /**
     * Looks only in the current screen's view, so an id left in a screen behind it does not count,
     * and a screen whose view is not yet created reads as not shown.
     */
    private fun shown(id: Int) = screen().view?.findViewById<View>(id) != null

    /**
     * Returns only the rows laid out as children, not all adapter items, and an empty list while
     * the list is off screen, so waits can poll before it appears.
     */
    private fun rows(list: Int) = if (!shown(list)) emptyList() else
        view<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Waits until a laid-out row contains the text, then clicks the first such row.
     */
    private fun tapRow(list: Int, text: String) {
        waitUntil { rows(list).any { text in visibleTexts(it) } }
        rows(list).first { text in visibleTexts(it) }.performClick()
    }

    /** Runs [action], then waits for the screen whose view [viewId] is in. */
    private fun open(viewId: Int, action: () -> Unit) {
        action()
        waitUntil { shown(viewId) }
    }

    /** T1 to T3 as the teacher taps through them: the drawer item, the exam, the student with an attempt. */
    private fun openPriyasAttempt() {
        openTeacherTests()
        open(R.id.studentListRV) { tapRow(R.id.testListRV, "Algebra unit exam") }
        open(R.id.attemptListRV) { tapRow(R.id.studentListRV, "Priya Nair") }
        // The attempt's items load after the screen appears, so the adapter must have at least one
        // item before tests read it.
        waitUntil { view<RecyclerView>(R.id.attemptListRV).adapter!!.itemCount > 0 }
    }

    private inline fun <reified T : DialogFragment> shownDialog(owner: Fragment): T {
        // A dialog counts only once it is a child of the owner fragment and its view exists;
        // single then fails if more than one is present.
        waitUntil { owner.childFragmentManager.fragments.any { it is T && it.view != null } }
        return owner.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * Counts adapter items, including any not laid out, unlike rows.
     */
    private fun attemptItems() = view<RecyclerView>(R.id.attemptListRV).adapter!!.itemCount

    private fun showAllQuestions() {
        // Turning the to-evaluate filter off lists every question; four is the number of questions
        // in this attempt.
        view<SwitchMaterial>(R.id.switchEvaluate).isChecked = false
        waitUntil { rows(R.id.attemptListRV).size == 4 }
    }

    @Test
    fun teacherOpensTheTestsToEvaluateAndAStudentsAttempt() {
        openTeacherTests()
        // The first visible text of each row is the test title.
        waitUntil { rows(R.id.testListRV).map { visibleTexts(it).first() }.containsAll(listOf("Linear equations practice", "Algebra unit exam")) }
        open(R.id.studentListRV) { tapRow(R.id.testListRV, "Algebra unit exam") }
        // The tapped test passes its id as the testId argument; 102 is the same id the student
        // starts in the grading-refusal test.
        assertEquals(102L, screen().requireArguments().getLong("testId"))
        // Rahul is enrolled but has no attempt: his row ignores the tap.
        tapRow(R.id.studentListRV, "Rahul Sharma")
        // Running the queued main-thread work first ensures that any navigation the tap could
        // trigger has happened before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("studentListFragment", destination(activity))
        open(R.id.attemptListRV) { tapRow(R.id.studentListRV, "Priya Nair") }
    }

    @Test
    fun anAttemptListsTheQuestionsToEvaluateThenAllWithTheFilterOff() {
        openPriyasAttempt()
        // The filter starts on and shows only the single descriptive question that still needs a
        // grade.
        assertTrue(view<SwitchMaterial>(R.id.switchEvaluate).isChecked)
        assertEquals(1, attemptItems())
        assertTrue(visibleTexts(rows(R.id.attemptListRV).single()).containsAll(listOf("Descriptive", "To Evaluate")))
        showAllQuestions()
        // Each row shows its own question, also the row that showed the descriptive one before.
        assertEquals(listOf("Solve 2x + 3 = 11.", "Which values satisfy x2 = 9?", "If 3x = 12, then x = ____.", DESCRIPTIVE),
            rows(R.id.attemptListRV).map { visibleTexts(it.findViewById<View>(R.id.questionLayout)).joinToString(" ") })
        view<SwitchMaterial>(R.id.switchEvaluate).isChecked = true
        assertEquals(1, attemptItems())
    }

    @Test
    fun gradingADescriptiveAnswerSavesItAndTheGradeShowsInTheAttempt() {
        openPriyasAttempt()
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Descriptive") }
        assertEquals(1, view<ViewPager>(R.id.attachmentListRV).adapter!!.count)
        val slider = view<Slider>(R.id.scoreSlider)
        // Scores run from 0 to 5 in steps of 0.25, so 3.5 is a valid value 14 steps up.
        assertEquals(listOf(0f, 5f, 0.25f), listOf(slider.valueFrom, slider.valueTo, slider.stepSize))
        slider.value = 3.5f
        view<TextInputLayout>(R.id.inputComment).editText!!.setText("Good working")
        // Saving returns to the attempt list.
        open(R.id.attemptListRV) { view<View>(R.id.btnSave).performClick() }
        // The graded answer left the to-evaluate filter; with it off the row shows the grade.
        waitUntil { attemptItems() == 0 }
        showAllQuestions()
        // With the filter off, the graded descriptive row shows Correct and its score of 3.5.
        waitUntil { rows(R.id.attemptListRV).any { visibleTexts(it).containsAll(listOf("Descriptive", "Correct", "3.5")) } }
        // Tapping the row by its score reopens the same question, prefilled with the saved score
        // and comment.
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "3.5") }
        assertEquals(3.5f, view<Slider>(R.id.scoreSlider).value)
        assertEquals("Good working", view<TextInputLayout>(R.id.inputComment).editText!!.text.toString())
    }

    @Test
    fun gradingRules() {
        openPriyasAttempt()
        showAllQuestions()
        // A choice question is read only: no slider, comment or save, its status taken from its score.
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Single Choice") }
        // Slider, comment and save are all GONE for a choice question.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.scoreSlider, R.id.inputComment, R.id.btnSave).map { view<View>(it).visibility })
        // The status text is CORRECT and the attachment count is 0.
        assertEquals(listOf("CORRECT", "0"), listOf(R.id.tvStatus, R.id.tvAttachmentSize).map { view<TextView>(it).text.toString() })
        open(R.id.attemptListRV) { activity.onBackPressed() }
        // A descriptive answer graded 0 is saved as incorrect.
        showAllQuestions()
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Descriptive") }
        // An ungraded answer opens at score 0, and saving it unchanged records the answer as
        // incorrect.
        assertEquals(0f, view<Slider>(R.id.scoreSlider).value)
        open(R.id.attemptListRV) { view<View>(R.id.btnSave).performClick() }
        showAllQuestions()
        waitUntil { rows(R.id.attemptListRV).any { "Incorrect" in visibleTexts(it) && "Descriptive" in visibleTexts(it) } }
    }

    @Test
    fun annotatingAnAnswerImageUploadsTheEditedImage() {
        openPriyasAttempt()
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Descriptive") }
        val pager = view<ViewPager>(R.id.attachmentListRV)
        // The pager shows its one attachment only after it loads.
        waitUntil { pager.childCount == 1 }
        // The score and comment are set but not saved, so the checks after returning from the
        // editor show whether they survive the round trip.
        view<Slider>(R.id.scoreSlider).value = 2.5f
        view<TextInputLayout>(R.id.inputComment).editText!!.setText("See the marks")
        open(R.id.photoEditorView) { pager.getChildAt(0).performClick() }
        // The key is the part of the uploadURL argument after "/uploads/"; the image's bytes are
        // read before editing so they can be compared with the upload.
        val uploadKey = screen().requireArguments().getString("uploadURL")!!.substringAfter("/uploads/")
        val original = server.uploadedFile(uploadKey)
        val editor = screen() as PhotoEditorFragment
        val tools = view<RecyclerView>(R.id.rvConstraintTools)
        // The tools come once the answer image is shown.
        waitUntil { tools.childCount == 2 }
        // The first tool opens the properties sheet and the second opens the text dialog.
        tools.getChildAt(0).performClick()
        val sheet = shownDialog<PropertiesBSFragment>(editor)
        sheet.requireView().findViewById<ViewGroup>(R.id.colorRow).getChildAt(0).performClick()
        // Picking the first swatch in the colour row sets the editor's brush colour to the
        // asserted value.
        assertEquals(0xFFD32F2F.toInt(), editor.photoEditor!!.brushColor)
        val canvas = view<PhotoEditorView>(R.id.photoEditorView)
        val drawing = (0 until canvas.childCount).map { canvas.getChildAt(it) }.single { it is DrawingView }
        // One stroke, as down, move and up events, goes diagonally across the drawing view from 20
        // percent to 50 percent to 80 percent of its width and height.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.8f).forEach { (action, at) ->
            drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at * drawing.width, at * drawing.height, 0))
        }
        // A non-empty cache shows that the stroke was recorded.
        assertFalse(editor.photoEditor!!.isCacheEmpty)
        tools.getChildAt(1).performClick()
        val dialog = shownDialog<TextEditorDialogFragment>(editor)
        dialog.requireView().findViewById<EditText>(R.id.inputText).setText("Check step 2")
        dialog.requireView().findViewById<View>(R.id.btnDone).performClick()
        assertTrue("Check step 2" in visibleTexts(canvas))
        assertEquals("Tool: Text", view<TextView>(R.id.txtCurrentTool).text.toString())
        // Undo removes the most recent edit, the text, and redo puts it back.
        view<View>(R.id.imgUndo).performClick()
        assertFalse("Check step 2" in visibleTexts(canvas))
        view<View>(R.id.imgRedo).performClick()
        assertTrue("Check step 2" in visibleTexts(canvas))

        // Storage write permission is granted before the save menu item, which uploads the edited
        // image and returns to the question.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open(R.id.scoreSlider) { shadowOf(activity).clickMenuItem(1) }
        val uploaded = server.uploadedFile(uploadKey)
        // The upload under the same key must be non-empty and differ from the bytes captured
        // before editing.
        assertTrue(uploaded.isNotEmpty() && !uploaded.contentEquals(original))
        // Back on the question, its text shows once, and the grade and comment not yet saved are kept.
        assertEquals(listOf(DESCRIPTIVE), visibleTexts(view<View>(R.id.questionLayout)))
        assertEquals(2.5f, view<Slider>(R.id.scoreSlider).value)
        assertEquals("See the marks", view<TextInputLayout>(R.id.inputComment).editText!!.text.toString())
        // Opened again, the editor shows the annotated image as uploaded, not the one it showed first.
        waitUntil { view<ViewPager>(R.id.attachmentListRV).childCount == 1 }
        open(R.id.photoEditorView) { view<ViewPager>(R.id.attachmentListRV).getChildAt(0).performClick() }
        waitUntil { view<RecyclerView>(R.id.rvConstraintTools).childCount == 2 }
        val shown = (view<PhotoEditorView>(R.id.photoEditorView).source.drawable as BitmapDrawable).bitmap
        val annotated = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        // Only the dimensions are compared, showing that the editor loaded the annotated upload
        // rather than the original image.
        assertEquals(listOf(annotated.width, annotated.height), listOf(shown.width, shown.height))
    }

    @Test
    fun anAnswerImageThatCannotLoadLeavesTheEditorWithAMessage() {
        openPriyasAttempt()
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Descriptive") }
        // Builds an image URL the backend cannot serve by swapping "api/" in the base URL for
        // "uploads/missing.jpeg".
        val missing = server.baseUrl().replace("api/", "uploads/missing.jpeg")
        // Navigates straight to the editor with the readURL argument instead of tapping an
        // attachment.
        screen().findNavController().navigate(
            AttemptQuestionDetailFragmentDirections.actionAttemptQuestionDetailFragmentToPhotoEditorFragment().setReadURL(missing))
        waitUntil { flashbarText(activity) == activity.getString(R.string.error_image_not_loaded) }
        // After the load failure, the app is back on the question detail screen.
        assertEquals("attemptQuestionDetailFragment", destination(activity))
    }

    @Test
    fun aTestWithoutStudentsShowsTheEmptyTextAndARefusedTokenGoesBackToLanding() {
        openTeacherTests()
        open(R.id.studentListRV) { tapRow(R.id.testListRV, "Reasoning final exam") }
        // A test with no students shows the empty view's text instead of rows.
        waitUntil { view<TextView>(R.id.tvEmptyView).text == "Nothing to show." }
        open(R.id.testListRV) { activity.onBackPressed() }
        // A token the server refuses makes the next request finish the shell and open
        // OnboardActivity with from_logout set.
        prefs().putValue("auth_token", "revoked")
        tapRow(R.id.testListRV, "Algebra unit exam")
        waitUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("from_logout", false))
    }

    @Test
    fun aGradeTheServerRefusesShowsItsMessageAndStays() {
        // Rahul starts the exam, so his attempt is not finished when the teacher grades it.
        signIn(STUDENT, "Student@123")
        // The student starts test 102 before the teacher grades it, so Rahul's attempt exists but
        // is not finished.
        runBlocking { GlobalContext.get().koin.get<QuestionService>().startTest(StartTestRequest(2, 102)) }
        openTeacherTests()
        open(R.id.studentListRV) { tapRow(R.id.testListRV, "Algebra unit exam") }
        open(R.id.attemptListRV) { tapRow(R.id.studentListRV, "Rahul Sharma") }
        showAllQuestions()
        open(R.id.scoreSlider) { tapRow(R.id.attemptListRV, "Descriptive") }
        view<View>(R.id.btnSave).performClick()
        // The flashbar shows the server's own refusal message, and the grading screen stays open.
        waitUntil { flashbarText(activity) != null }
        assertEquals("The attempt is not finished yet", flashbarText(activity))
        assertEquals("attemptQuestionDetailFragment", destination(activity))
    }

    companion object {
        /**
         * The descriptive question's full text, matched against its row in the attempt list and
         * against the question shown on the grading screen.
         */
        const val DESCRIPTIVE = "Show every step to solve 5x - 7 = 18 and upload a photo of your working."
    }
}
