/*
 * Drives the shell's course screens under Robolectric against a local backend, using shared
 * helpers that find shown text, tap list rows and wait for progress dialogs. Each test signs in,
 * or enters as a guest, opens a course from the catalogue and checks the nav destination and the
 * visible texts it leads to. The helpers take their root view as a function, so each poll sees the
 * current views after navigation, a dialog opening or recreation. A fresh backend is started
 * before each test and stopped after Koin is torn down, so tests share no server or injection
 * state.
 */
package com.ixrivio.formula.ui

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.TEACHER
import com.ixrivio.formula.ui.activity.destination
import com.ixrivio.formula.ui.activity.flashbarText
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.selectDrawerItem
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.ui.dialogs.progress.AppProgressDialog
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import com.razorpay.Checkout
import com.razorpay.PaymentData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The shown view whose text is [text], or null. */
internal fun shownText(view: View, text: String): View? = when {
    // A view that is not shown hides its whole subtree, so the search stops here without looking
    // at its children.
    !view.isShown -> null
    // The match is on the whole text, not a substring, so a row reading "Geometry basics" would
    // not match "Geometry".
    view is TextView && view.text.toString() == text -> view
    // Children are searched depth-first in index order, and the first hit wins, so when the same
    // text appears twice the earlier one is returned.
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), text) }
    else -> null
}

/** Waits for [text] under [root] and clicks the list row holding it. */
internal fun tapRow(root: () -> View?, text: String) {
    // The root may be null until the screen or dialog exists; the wait ends only once the text is
    // found under a root that exists.
    waitUntil { root()?.let { shownText(it, text) } != null }
    // The text is searched again because the wait keeps no result; the wait has just shown that
    // both lookups succeed.
    var row = shownText(root()!!, text)!!
    // Climbs from the matched text to the direct child of the RecyclerView, which is the row that
    // owns the click listener; text outside any RecyclerView makes the climb reach a parent that
    // is not a View, and the cast fails.
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}

/**
 * The list is looked up by id on every poll, so it may appear only after navigation.
 */
internal fun tapRow(shell: AppMainActivity, listId: Int, text: String) = tapRow({ shell.findViewById(listId) }, text)

/**
 * Waits for the view to be inflated, since the target screen may still be loading after
 * navigation, then looks it up again to click it.
 */
internal fun click(shell: AppMainActivity, id: Int) {
    waitUntil { shell.findViewById<View>(id) != null }
    shell.findViewById<View>(id).performClick()
}

/** The fragment the nav host shows. */
internal fun screen(shell: AppMainActivity) =
    shell.supportFragmentManager.findFragmentById(R.id.appNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Waits for the shown screen's progress dialog to open and then close. */
internal fun awaitLoad(shell: AppMainActivity) {
    // This is a lambda so both waits re-evaluate it; it only looks at the current screen's child
    // fragments, so a progress dialog added elsewhere is not seen.
    val loading = { screen(shell).childFragmentManager.fragments.any { it is AppProgressDialog } }
    // Waiting for the dialog to appear first keeps the next wait from passing at once, before
    // loading has even started.
    waitUntil(condition = loading)
    waitUntil { !loading() }
}

/** Opens a course from the catalogue. */
internal fun openCourse(shell: AppMainActivity, name: String) {
    // Going through the drawer reaches the catalogue from any screen before the row is tapped.
    selectDrawerItem(shell, R.id.topicsFragment)
    tapRow(shell, R.id.courseListRV, name)
}

/**
 * Each test builds its own activities, so nothing carries over between tests except what the
 * backend and prefs hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class CourseScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Every test gets a fresh backend, so one test's enrolment does not change what another
        // test sees.
        server = startBackend()
    }

    @After
    fun tearDown() {
        // Koin is stopped first so the next test's application can start it again; the server is
        // stopped afterwards.
        stopKoin()
        server.stop()
    }

    private fun latestDialog(): AlertDialog {
        // Robolectric keeps the most recent dialog, so the wait ends once the dialog opened by the
        // last click is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The cast assumes the latest dialog is an AlertDialog, because the assertions then read
        // its buttons.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the message from the platform's standard message view of an AlertDialog.
     */
    private fun dialogMessage(dialog: Dialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun catalogueOpensSubjectsOfAnEnrolledCourseAndInformationOfAnother() {
        // The student is enrolled in the mathematics course but not in the reasoning one, so the
        // catalogue opens different screens for the two.
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        openCourse(shell, "Class 10 Mathematics")
        // Both the destination and a row are awaited, because the destination changes before the
        // subject list loads.
        waitUntil { destination(shell) == "subjectListFragment" && "Geometry" in visibleTexts(shell) }
        // takeLast keeps only the list rows and skips any shown text above them.
        assertEquals(listOf("Algebra", "Geometry"), visibleTexts(shell).takeLast(2))

        openCourse(shell, "Reasoning Basics")
        waitUntil { "Number series" in visibleTexts(shell) }
        assertEquals("courseInformationFragment", destination(shell))
        // The information screen lists its three buttons first, then its sections with their
        // contents.
        assertEquals(listOf("Enroll now", "Demo", "Enroll free", "What you get", "Number series", "A weekly reasoning exam"),
            visibleTexts(shell).takeLast(6))
        // An image header has no play button.
        assertEquals(View.GONE, shell.findViewById<View>(R.id.ivVideoPlay).visibility)
    }

    @Test
    fun rotatedAfterGoingBackAScreenStaysAndListsItsRowsOnce() {
        signIn(STUDENT, "Student@123")
        // A controller is kept instead of a shell, so the activity can be recreated and the new
        // instance read back through get().
        val controller = Robolectric.buildActivity(AppMainActivity::class.java).setup()
        openCourse(controller.get(), "Class 10 Mathematics")
        tapRow(controller.get(), R.id.subjectListRV, "Geometry")
        waitUntil { "Triangles" in visibleTexts(controller.get()) }
        // Back from topics returns to subjects; recreating the activity there checks that it does
        // not jump to another destination.
        controller.get().onBackPressed()
        controller.recreate()
        assertEquals("subjectListFragment", destination(controller.get()))
        controller.get().onBackPressed()
        // Returning to the catalogue reloads it behind a progress dialog, and recreating waits
        // until that load has ended.
        awaitLoad(controller.get())
        controller.recreate()
        assertEquals("topicsFragment", destination(controller.get()))

        tapRow(controller.get(), R.id.courseListRV, "Reasoning Basics")
        waitUntil { "Number series" in visibleTexts(controller.get()) }
        controller.recreate()
        awaitLoad(controller.get())
        // The three rows match the three sections shown before recreation; a reload that appended
        // rows twice would raise the count.
        assertEquals(3, controller.get().findViewById<RecyclerView>(R.id.courseInfoRV).adapter!!.itemCount)
    }

    @Test
    fun enrollingFreeOpensTheCoursesSubjects() {
        // The student is not enrolled in the reasoning course, so its information screen is shown
        // first.
        signIn(STUDENT, "Student@123")
        val controller = Robolectric.buildActivity(AppMainActivity::class.java).setup()
        openCourse(controller.get(), "Reasoning Basics")
        waitUntil { "Number series" in visibleTexts(controller.get()) }
        click(controller.get(), R.id.btnEnrollFree)
        // Free enrolment goes straight to the course's subjects.
        waitUntil { destination(controller.get()) == "subjectListFragment" && "Logical Reasoning" in visibleTexts(controller.get()) }
        // Rotated on the subjects, Back returns to the course's information and stays there.
        controller.recreate()
        // After recreation, Back must reach the information screen again and wait for its reload,
        // not end up somewhere else.
        controller.get().onBackPressed()
        awaitLoad(controller.get())
        assertEquals("courseInformationFragment", destination(controller.get()))
        val shell = controller.get()
        // Now enrolled: the catalogue opens its subjects.
        openCourse(shell, "Reasoning Basics")
        waitUntil { destination(shell) == "subjectListFragment" }
    }

    @Test
    fun demoOpensTheSubjectsWithoutEnrolling() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        openCourse(shell, "Reasoning Basics")
        waitUntil { "Number series" in visibleTexts(shell) }
        click(shell, R.id.btnDemo)
        waitUntil { destination(shell) == "subjectListFragment" && "Logical Reasoning" in visibleTexts(shell) }
        // Demo only lets the user look at the subjects, so the catalogue still opens the course's
        // information.
        openCourse(shell, "Reasoning Basics")
        waitUntil { destination(shell) == "courseInformationFragment" }
    }

    @Test
    fun buyingAPlanOpensCheckoutAndItsSuccessCompletesTheEnrolment() {
        // The teacher has no courses, so home hands over to the catalogue, which is awaited before
        // the row is tapped.
        signIn(TEACHER, "Teacher@123")
        val shell = launchShell()
        waitUntil { destination(shell) == "topicsFragment" }
        tapRow(shell, R.id.courseListRV, "Class 10 Mathematics")
        waitUntil { "Weekly unit exams" in visibleTexts(shell) }
        // This course has a video header, so its play button starts a player activity with the
        // video's URL and type.
        click(shell, R.id.ivVideoPlay)
        val player = shadowOf(shell).nextStartedActivity
        // The URL is the server base with its trailing "api/" removed and
        // "uploads/catalogue/intro.mp4" appended.
        assertEquals(server.baseUrl().removeSuffix("api/") + "uploads/catalogue/intro.mp4", player.getStringExtra("url"))
        assertEquals("VIDEO", player.getStringExtra("type"))
        click(shell, R.id.btnEnrollNow)
        // The plan dialog is found by its tag in the current screen's child fragments; its view
        // stays null until it is created, and tapRow allows a null root.
        val plans = { (screen(shell).childFragmentManager.findFragmentByTag("course-plan") as DialogFragment?)?.view }
        // Waiting for the one-year row ensures the plans have loaded before the six-month row is
        // tapped.
        waitUntil { plans()?.let { shownText(it, "One year") } != null }
        tapRow(plans, "Six months")

        // peek leaves the intent in place, so the next call still returns the checkout intent.
        waitUntil { shadowOf(shell).peekNextStartedActivity() != null }
        val checkout = shadowOf(shell).nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", checkout.component?.className)
        // Checkout receives its options as a JSON string in the "OPTIONS" extra.
        val options = JSONObject(checkout.getStringExtra("OPTIONS")!!)
        assertEquals("rzp_test_standin0000000001", options.getString("key"))
        assertEquals("49900", options.getString("amount"))
        assertEquals("INR", options.getString("currency"))
        // The order id comes from the backend for this purchase, and it is sent back when the
        // payment succeeds.
        assertTrue(options.getString("order_id").startsWith("order_"))

        // A payment error is shown and enrols no one.
        shell.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user", null)
        waitUntil { flashbarText(shell) == "Payment cancelled by user" }
        assertEquals("courseInformationFragment", destination(shell))

        // Checkout's success, as Razorpay would report it with the order's id, completes the enrolment.
        val paid = PaymentData().apply {
            // The order id is set through reflection, with access forced, because the test calls
            // PaymentData's declared setter directly; it must be the checkout's order id so the
            // success matches that order.
            PaymentData::class.java.getDeclaredMethod("setOrderId", String::class.java).apply { isAccessible = true }
                .invoke(this, options.getString("order_id"))
        }
        shell.onPaymentSuccess("pay_standin0001", paid)
        // A successful payment enrols the teacher and opens the subjects.
        waitUntil { destination(shell) == "subjectListFragment" && "Geometry" in visibleTexts(shell) }
    }

    @Test
    fun enrollingFreeInAPaidCourseShowsTheServersMessage() {
        signIn(TEACHER, "Teacher@123")
        val shell = launchShell()
        waitUntil { destination(shell) == "topicsFragment" }
        tapRow(shell, R.id.courseListRV, "Class 10 Mathematics")
        waitUntil { "Weekly unit exams" in visibleTexts(shell) }
        // The server refuses free enrolment in a paid course, and its message is shown while the
        // screen stays where it is.
        click(shell, R.id.btnEnrollFree)
        waitUntil { flashbarText(shell) == "This course needs a paid plan" }
        assertEquals("courseInformationFragment", destination(shell))
    }

    @Test
    fun aGuestIsAskedToLogInBeforeEnrollingOrVisiting() {
        // A guest reaches the shell only through onboarding's Browse button, so the shell starts
        // from the intent that button sent.
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        waitUntil { onboard.findNavController(R.id.nav_landing_host).currentDestination?.id == R.id.landingFragment }
        onboard.findViewById<View>(R.id.btnBrowse).performClick()
        val shell = Robolectric.buildActivity(AppMainActivity::class.java, shadowOf(onboard).nextStartedActivity).setup().get()
        tapRow(shell, R.id.courseListRV, "Class 10 Mathematics")
        waitUntil { "Weekly unit exams" in visibleTexts(shell) }

        click(shell, R.id.btnEnrollNow)
        // Each enrol button asks a guest to log in; the negative button closes the dialog and
        // leaves the screen as it was.
        var dialog = latestDialog()
        assertEquals(shell.getString(R.string.error_login_to_enroll_course), dialogMessage(dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals("courseInformationFragment", destination(shell))

        click(shell, R.id.btnEnrollFree)
        dialog = latestDialog()
        assertEquals(shell.getString(R.string.error_login_to_enroll_course), dialogMessage(dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        click(shell, R.id.btnDemo)
        dialog = latestDialog()
        assertEquals(shell.getString(R.string.error_login_to_visit_course), dialogMessage(dialog))
        // The visit dialog's positive button finishes the shell and starts onboarding flagged as
        // after a logout.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { shell.isFinishing }
        val started = shadowOf(shell).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("from_logout", false))
    }

    @Test
    fun joiningByInviteCodeOpensHomeWithTheCourse() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.courseInviteCodeFragment)
        waitUntil { shell.findViewById<View>(R.id.inputInviteCode) != null }
        val input = shell.findViewById<TextInputLayout>(R.id.inputInviteCode)
        // The code names a course the student is not in yet.
        input.editText!!.setText("REASON1")
        click(shell, R.id.btnJoinCourse)
        // Joining lands on home, shows a success message and lists the new course's subject.
        waitUntil { destination(shell) == "homeFragment" }
        assertEquals(shell.getString(R.string.success_message_join_course), flashbarText(shell))
        waitUntil { "Logical Reasoning" in visibleTexts(shell) }
    }

    @Test
    fun inviteCodeErrorsAreShown() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.courseInviteCodeFragment)
        waitUntil { shell.findViewById<View>(R.id.inputInviteCode) != null }
        val input = shell.findViewById<TextInputLayout>(R.id.inputInviteCode)
        click(shell, R.id.btnJoinCourse)
        // An empty code is refused with a toast before any call, so the test asserts at once
        // without waiting.
        assertEquals(shell.getString(R.string.error_empty_invite_code), ShadowToast.getTextOfLatestToast())

        input.editText!!.setText("NOPE")
        click(shell, R.id.btnJoinCourse)
        // An unknown code is refused by the server, and its message arrives as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invite code is not valid" }

        // A code of a course the user is in already: the server's message.
        input.editText!!.setText("MATH10")
        click(shell, R.id.btnJoinCourse)
        waitUntil { flashbarText(shell) != null }
        assertEquals("You are already enrolled in this course", flashbarText(shell))
        assertEquals("courseInviteCodeFragment", destination(shell))
    }
}
