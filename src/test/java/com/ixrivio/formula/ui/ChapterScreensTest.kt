package com.ixrivio.formula.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.MaterialToolbar
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppWebViewActivity
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.destination
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.selectDrawerItem
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class ChapterScreensTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<AppMainActivity>

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun texts(shell: AppMainActivity, listId: Int) = visibleTexts(shell.findViewById<RecyclerView>(listId))

    /** Signs in, then home's subject, then the chapter: the chapter's tabs. */
    private fun openChapter(phone: String = STUDENT, subject: String = "Algebra", chapter: String = "Linear Equations"): AppMainActivity {
        signIn(phone, "Student@123")
        controller = Robolectric.buildActivity(AppMainActivity::class.java).setup()
        val shell = controller.get()
        tapRow(shell, R.id.myCourseListRV, subject)
        tapRow(shell, R.id.chapterListRV, chapter)
        waitUntil { destination(shell) == "chapterTabsFragment" }
        return shell
    }

    private fun tabVisibility(shell: AppMainActivity) =
        listOf(R.id.rbVideos, R.id.rbTest, R.id.rbStudyMaterial).map { shell.findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun homeSubjectOpensItsChaptersAndAChapterItsTabs() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        tapRow(shell, R.id.myCourseListRV, "Algebra")
        waitUntil { destination(shell) == "chapterListFragment" && "Linear Equations" in visibleTexts(shell) }
        assertEquals(listOf("Unit 1: Equations", "Linear Equations"), texts(shell, R.id.chapterListRV))
        tapRow(shell, R.id.chapterListRV, "Linear Equations")
        waitUntil { destination(shell) == "chapterTabsFragment" && "Word problems" in visibleTexts(shell) }
        assertEquals(listOf(true, true, true), tabVisibility(shell))
        assertTrue(shell.findViewById<android.widget.RadioButton>(R.id.rbVideos).isChecked)
    }

    @Test
    fun chapterListStaysAndListsEachChapterOnceWhenRotatedAfterAChapter() {
        val shell = openChapter()
        waitUntil { "Word problems" in visibleTexts(shell) }
        shell.onBackPressed()
        awaitLoad(shell)
        controller.recreate()
        assertEquals("chapterListFragment", destination(controller.get()))
        awaitLoad(controller.get())
        assertEquals(listOf("Unit 1: Equations", "Linear Equations"), texts(controller.get(), R.id.chapterListRV))
    }

    @Test
    fun subjectListOpensChaptersWhoseTabsFollowTheChapter() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.topicsFragment)
        tapRow(shell, R.id.courseListRV, "Class 10 Mathematics")
        tapRow(shell, R.id.subjectListRV, "Geometry")
        waitUntil { destination(shell) == "chapterListFragment" && "Triangles" in visibleTexts(shell) }
        tapRow(shell, R.id.chapterListRV, "Triangles")
        waitUntil { "Types of triangles" in visibleTexts(shell) }
        // A chapter with videos only shows only the videos tab.
        assertEquals(listOf(true, false, false), tabVisibility(shell))
    }

    @Test
    fun videoDetailShowsItsDescriptionAndPlaysTheVideo() {
        val shell = openChapter()
        waitUntil { "Word problems" in visibleTexts(shell) }
        assertEquals(listOf("Equations in one variable", "Solving linear equations", "Applications", "Word problems"),
            texts(shell, R.id.dataListRV))
        tapRow(shell, R.id.dataListRV, "Word problems")
        waitUntil { destination(shell) == "videoDetailFragment" &&
            shell.findViewById<TextView>(R.id.tvDescriptionText)?.text?.isNotEmpty() == true }
        assertEquals("Turn a story into an equation, then solve it.",
            shell.findViewById<TextView>(R.id.tvDescriptionText).text.toString().trim())

        click(shell, R.id.ivVideoPlay)
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(AppYouTubePlayerActivity::class.java.name, intent.component?.className)
        assertEquals(server.baseUrl().removeSuffix("api/") + "uploads/catalogue/word-problems.mp4", intent.getStringExtra("url"))
        assertEquals("VIDEO", intent.getStringExtra("type"))
        val player = Robolectric.buildActivity(AppYouTubePlayerActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, player.findViewById<View>(R.id.youTubeContainer).visibility)
        assertTrue(player.findViewById<PlayerView>(R.id.videoView).player!!.playWhenReady)
        assertTrue(player.findViewById<PlayerView>(R.id.videoView).findViewById<View>(R.id.btnBack).performClick())
        assertTrue(player.isFinishing)
    }

    @Test
    fun materialsOpenPdfsInTheWebPageAndOthersInACustomTab() {
        val shell = openChapter()
        click(shell, R.id.rbStudyMaterial)
        waitUntil { "Formula sheet" in visibleTexts(shell) }
        assertEquals(listOf("Equations in one variable", "Linear equations notes", "Applications", "Formula sheet"),
            texts(shell, R.id.dataListRV))
        val base = server.baseUrl().removeSuffix("api/")

        tapRow(shell, R.id.dataListRV, "Linear equations notes")
        waitUntil { shadowOf(shell).peekNextStartedActivity() != null }
        val pdf = shadowOf(shell).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, pdf.component?.className)
        assertEquals("PDF", pdf.getStringExtra("type"))
        val page = Robolectric.buildActivity(AppWebViewActivity::class.java, pdf).setup().get()
        assertEquals("Linear equations notes", page.findViewById<MaterialToolbar>(R.id.webToolbar).title)
        assertEquals(base + "uploads/catalogue/notes.pdf", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        tapRow(shell, R.id.dataListRV, "Formula sheet")
        waitUntil { shadowOf(shell).peekNextStartedActivity() != null }
        val tab = shadowOf(shell).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("com.android.chrome", tab.`package`)
        assertEquals(base + "uploads/catalogue/formula-sheet.html", tab.dataString)
        // Rotated, the screen opens nothing by itself.
        controller.recreate()
        waitUntil { "Formula sheet" in visibleTexts(controller.get()) }
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun testsListShowsEachTestsState() {
        val shell = openChapter(phone = "00919800000003")
        click(shell, R.id.rbTest)
        waitUntil { "Algebra unit exam" in visibleTexts(shell) }
        assertEquals(listOf("Linear equations practice", "Take test", "Algebra unit exam", "View summary"),
            texts(shell, R.id.testListRV))
        val rows = shell.findViewById<RecyclerView>(R.id.testListRV)
        assertEquals(listOf(View.GONE, View.VISIBLE),
            (0..1).map { rows.getChildAt(it).findViewById<View>(R.id.ivTestRetake).visibility })
        assertEquals(listOf(View.GONE, View.GONE),
            (0..1).map { rows.getChildAt(it).findViewById<View>(R.id.ivTestLocked).visibility })
    }

    @Test
    fun liveSessionOpensItsUrlOrSaysNoAppCanOpenIt() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.liveSessionFragment)
        tapRow(shell, R.id.sessionListRV, "Doubt clearing: linear equations")
        val intent = shadowOf(shell).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", intent.dataString)

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tapRow(shell, R.id.sessionListRV, "Doubt clearing: linear equations")
        assertEquals(shell.getString(R.string.error_activity_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun supportFormOpensInTheWebPage() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.supportFragment)
        waitUntil { "Request a call back" in visibleTexts(shell) }
        assertEquals(listOf("Report a problem", "Request a call back"), texts(shell, R.id.suportListRV))
        tapRow(shell, R.id.suportListRV, "Report a problem")
        val form = shadowOf(shell).nextStartedActivity
        assertEquals("", form.getStringExtra("type"))
        val page = Robolectric.buildActivity(AppWebViewActivity::class.java, form).setup().get()
        assertEquals("Report a problem", page.findViewById<MaterialToolbar>(R.id.webToolbar).title)
        assertEquals(server.baseUrl().removeSuffix("api/") + "uploads/catalogue/support.html",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // Back to it from a screen above, its view is built again and lists each form once.
        shell.findNavController(R.id.appNavHostFragment).navigate(R.id.accountFragment)
        waitUntil { "9800000002" in visibleTexts(shell) }
        shell.onBackPressed()
        awaitLoad(shell)
        assertEquals(listOf("Report a problem", "Request a call back"), texts(shell, R.id.suportListRV))
    }
}
