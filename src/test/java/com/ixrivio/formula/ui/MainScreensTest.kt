/*
 * Checks the shell's home, guest catalogue, account and language screens against a local backend,
 * reading each screen through its visible texts and the nav destination. Each test either signs in
 * first or enters as a guest through onboarding's Browse button, so the shell starts with or
 * without stored credentials. The language test also reads prefs and the language the server last
 * received, to show that a chosen language is stored, restarts the shell and travels with later
 * calls.
 */
package com.ixrivio.formula.ui

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.destination
import com.ixrivio.formula.ui.activity.drawerTexts
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.prefs
import com.ixrivio.formula.ui.activity.selectDrawerItem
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class MainScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A fresh backend for each test, stopped after Koin in tearDown.
        server = startBackend()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun homeShowsMyCoursesBySubjectAndTheAvailableExams() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        // Exams load after the courses, so waiting for the exam row means the whole home screen
        // has loaded.
        waitUntil { "Algebra unit exam" in visibleTexts(shell) }
        val texts = visibleTexts(shell)
        // The sublist runs from the course name to the exam, so whatever is shown above the home
        // content is left out.
        assertEquals(listOf("Class 10 Mathematics", "Algebra", "Geometry", "Available exams", "Algebra unit exam"),
            texts.subList(texts.indexOf("Class 10 Mathematics"), texts.indexOf("Algebra unit exam") + 1))
    }

    @Test
    fun guestBrowsesTheCatalogueWithTheSignedInItemsHidden() {
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        waitUntil { onboard.findNavController(R.id.nav_landing_host).currentDestination?.id == R.id.landingFragment }
        onboard.findViewById<View>(R.id.btnBrowse).performClick()
        val shell = Robolectric.buildActivity(AppMainActivity::class.java, shadowOf(onboard).nextStartedActivity)
            .setup().get()
        // A guest lands straight on the catalogue rather than home.
        assertEquals("topicsFragment", destination(shell))
        waitUntil { "Reasoning Basics" in visibleTexts(shell) }
        val texts = visibleTexts(shell)
        // Courses appear under their category names, followed by the fixed feature list.
        assertEquals(listOf("ACADEMIC", "Class 10 Mathematics", "COMPETITIVE_EXAM", "Reasoning Basics",
            "Why learn with us", "Short video lessons for every chapter", "Practice tests with instant answer checks",
            "Exams evaluated by teachers"), texts.subList(texts.indexOf("ACADEMIC"), texts.size))

        // Back with no stored user leaves for onboarding.
        shell.onBackPressed()
        assertTrue(shell.isFinishing)
        assertEquals(OnboardActivity::class.java.name, shadowOf(shell).nextStartedActivity.component?.className)
        // A guest's drawer has no header name and only the items that need no sign-in.
        assertEquals(listOf("Courses", "Language", "Support"), drawerTexts(shell))
    }

    @Test
    fun accountShowsNamePhoneAndEnrolledCourses() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.accountFragment)
        waitUntil { "ACADEMIC" in visibleTexts(shell) }
        assertEquals(listOf("My account", "Rahul Sharma", "9800000002", "My courses", "ACADEMIC", "Class 10 Mathematics"),
            visibleTexts(shell))
    }

    @Test
    fun choosingALanguageRestartsTheShellAndCallsCarryIt() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.languageFragment)
        waitUntil { destination(shell) == "languageFragment" }
        // Three rows are awaited because the list is filled after the screen opens.
        waitUntil { shell.findViewById<RecyclerView>(R.id.languageRV)?.childCount == 3 }
        val rows = shell.findViewById<RecyclerView>(R.id.languageRV)
        // Each row's first child is the button that holds the label and the checked state.
        val row = { i: Int -> (rows.getChildAt(i) as android.view.ViewGroup).getChildAt(0) as CompoundButton }
        assertEquals(listOf("English", "Hindi", "Marathi"), (0..2).map { row(it).text.toString() })
        // With no stored language, English is checked, and the calls so far sent "en".
        assertEquals(listOf(true, false, false), (0..2).map { row(it).isChecked })
        assertEquals("en", server.lastLanguage())

        // Picking the language already checked stores nothing and does not restart.
        rows.getChildAt(0).performClick()
        assertFalse(prefs().contains("language_code"))
        // Another language is stored, confirmed with a toast, and the shell is restarted in a new
        // task that clears the old one.
        rows.getChildAt(1).performClick()
        assertEquals("Language change successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals("hi", prefs().getString("language_code"))
        val restart = shadowOf(shell).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)

        // The shell built from the restart intent makes its calls in the chosen language.
        val restarted = Robolectric.buildActivity(AppMainActivity::class.java, restart).setup().get()
        waitUntil { "Algebra unit exam" in visibleTexts(restarted) }
        assertEquals("hi", server.lastLanguage())
    }
}
