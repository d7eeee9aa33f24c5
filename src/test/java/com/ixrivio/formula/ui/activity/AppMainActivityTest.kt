/*
 * Provides the sign-in and shell helpers used by the UI tests, plus tests of AppMainActivity: the
 * drawer for each role, the lock while a test runs, the pending image-upload dialog, logout, a
 * guest after recreation and a call answered with 401. signIn fills prefs as the app's own start
 * would, so an AppMainActivity launched afterwards finds a signed-in user. The helpers resolve
 * everything through Koin's global context, so they only work while the application's Koin is
 * running, which is before tearDown stops it. The drawer, destination and flashbar helpers read
 * the live activity on every call.
 */
package com.ixrivio.formula.ui.activity

import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.navigation.findNavController
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Login identities passed to loginUser and getUserProfile; the backend knows the first as a
 * student and the second as a teacher.
 */
internal const val STUDENT = "00919800000002"
internal const val TEACHER = "00919800000001"

/**
 * Resolved on every call, so it follows the Koin of the test that is running.
 */
internal fun prefs(): ToppersFormulaPrefsHelper = GlobalContext.get().koin.get()

/** Signs in as splash and LoginViewModel leave it: the config, the token, then the profile in prefs. */
internal fun signIn(phone: String, password: String) = runBlocking {
    // runBlocking lets the repository's suspend calls run to the end before the test builds any
    // activity.
    val repository = GlobalContext.get().koin.get<OnboardRepository>()
    prefs().putValue("app_config", repository.getAppConfiguration())
    // Only the token from the login response is kept.
    prefs().putValue("auth_token", repository.loginUser(phone, password).token)
    prefs().putValue("user_item", repository.getUserProfile(phone))
}

internal fun launchShell(): AppMainActivity = Robolectric.buildActivity(AppMainActivity::class.java).setup().get()

/** Opens the drawer; its texts: the header's name, then the shown items. */
internal fun drawerTexts(shell: AppMainActivity): List<String> {
    val drawer = shell.findViewById<DrawerLayout>(R.id.drawerLayout)
    // Opening without animation lets the wait end as soon as the layout reports the drawer open.
    drawer.openDrawer(GravityCompat.START, false)
    waitUntil { drawer.isDrawerOpen(GravityCompat.START) }
    return visibleTexts(shell.findViewById<NavigationView>(R.id.appNavigationView))
}

internal fun selectDrawerItem(shell: AppMainActivity, id: Int) =
    shell.findViewById<NavigationView>(R.id.appNavigationView).menu.performIdentifierAction(id, 0)

internal fun destination(shell: AppMainActivity) =
    shell.resources.getResourceEntryName(shell.findNavController(R.id.appNavHostFragment).currentDestination!!.id)

internal fun flashbarText(shell: AppMainActivity) =
    shell.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class AppMainActivityTest {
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
    fun storedTokenOpensTheShellWithTheUserInItsDrawer() {
        signIn(STUDENT, "Student@123")
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        // With a token stored, onboarding finishes by itself and starts the shell.
        waitUntil { onboard.isFinishing }
        val started = shadowOf(onboard).nextStartedActivity
        assertEquals(AppMainActivity::class.java.name, started.component?.className)
        // The payment key is copied from the app config into prefs during start.
        assertEquals("rzp_test_standin0000000001", prefs().getString("razor_pay_id"))

        val shell = Robolectric.buildActivity(AppMainActivity::class.java, started).setup().get()
        assertEquals(
            listOf("Rahul Sharma", "Home", "Courses", "My account", "Join a course", "Live sessions", "Language",
                "Support", "Log out"),
            drawerTexts(shell)
        )
        // A student's window is secure, while the teacher's in the next test is not.
        assertTrue(shell.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun adminItemsFollowTheUsersAuthorities() {
        signIn(TEACHER, "Teacher@123")
        val shell = launchShell()
        val texts = drawerTexts(shell)
        assertEquals("Asha Verma", texts.first())
        // The admin items appear only for a user whose authorities allow them.
        assertTrue(texts.containsAll(listOf("Find a question", "Tests to evaluate")))
        assertEquals(0, shell.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // The teacher has no course: home hands over to the catalogue.
        waitUntil { destination(shell) == "topicsFragment" }
    }

    @Test
    fun whileATestRunsTheDrawerIsLockedAndItemsRefuse() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        val drawer = shell.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Setting the view model's flag directly stands in for a test that has started.
        shell.getViewModel<AppMainViewModel>().testStartedLiveData.value = true
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))

        selectDrawerItem(shell, R.id.accountFragment)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // A drawer item picked during a test is refused with a toast, and the destination stays
        // home.
        assertEquals(shell.getString(R.string.test_running), ShadowToast.getTextOfLatestToast())
        assertEquals("homeFragment", destination(shell))

        shell.getViewModel<AppMainViewModel>().testStartedLiveData.value = false
        // Clearing the flag unlocks the drawer, and the same item then navigates.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        selectDrawerItem(shell, R.id.accountFragment)
        waitUntil { destination(shell) == "accountFragment" }
    }

    @Test
    fun imagesLeftToUploadOpenTheUploadDialogAtStart() {
        signIn(STUDENT, "Student@123")
        // The upload job is enqueued but not run here.
        WorkManager.initialize(RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor {}.build())
        runBlocking {
            // One stored image left to upload is enough to open the dialog at start.
            GlobalContext.get().koin.get<DescriptiveImageDAO>()
                .insertDescriptiveImage(listOf(DescriptiveImageEntity(testId = 102, questionId = 1004)))
        }
        val controller = Robolectric.buildActivity(AppMainActivity::class.java).setup()
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("upload-image-dialog") != null }
        // The dialog cannot be dismissed by the user while images remain.
        assertFalse((controller.get().supportFragmentManager.findFragmentByTag("upload-image-dialog") as DialogFragment).isCancelable)
        // Rotated: the dialog comes back once.
        controller.recreate()
        // Idling the main looper runs the fragment work queued by recreation before the fragments
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one, so recreation keeps the restored dialog and does not add a second one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "upload-image-dialog" })
    }

    @Test
    fun logoutClearsPrefsAndReturnsToLanding() {
        signIn(STUDENT, "Student@123")
        val shell = launchShell()
        selectDrawerItem(shell, R.id.action_logout)
        // Logout finishes the shell at once and starts onboarding flagged as after a logout.
        assertTrue(shell.isFinishing)
        val started = shadowOf(shell).nextStartedActivity
        assertTrue(started.getBooleanExtra("from_logout", false))

        val controller = Robolectric.buildActivity(OnboardActivity::class.java, started).setup()
        val nav = { controller.get().findNavController(R.id.nav_landing_host) }
        waitUntil { nav().currentDestination?.id == R.id.landingFragment }
        // The token and user are removed, but the app config is kept for the next start.
        assertFalse(prefs().contains("auth_token"))
        assertFalse(prefs().contains("user_item"))
        assertTrue(prefs().contains("app_config"))
        // Rotated, on landing and on the next screen: each stays.
        controller.recreate()
        // Recreation on landing and then on the next screen must leave each destination as it was.
        nav().navigate(R.id.action_landingFragment_to_loginOptionFragment)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginOptionFragment, nav().currentDestination?.id)
    }

    @Test
    fun aGuestRotatedStaysOnItsScreen() {
        // Only the config is stored, so the shell starts as a guest on the catalogue.
        runBlocking { prefs().putValue("app_config", GlobalContext.get().koin.get<OnboardRepository>().getAppConfiguration()) }
        val controller = Robolectric.buildActivity(AppMainActivity::class.java).setup()
        waitUntil { destination(controller.get()) == "topicsFragment" }
        // The exception screen's arguments must survive recreation for it to stay the shown
        // destination.
        controller.get().findNavController(R.id.appNavHostFragment).navigate(R.id.exceptionFragment, bundleOf("message" to "Gone", "title" to "Test"))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("exceptionFragment", destination(controller.get()))
    }

    @Test
    fun aCallAnsweredWith401ReturnsToLanding() {
        signIn(STUDENT, "Student@123")
        // The stored token is replaced with one the backend rejects, so the shell's first call
        // gets a 401.
        prefs().putValue("auth_token", "a-token-the-server-refuses")
        val shell = launchShell()
        waitUntil { flashbarText(shell) != null }
        // The unauthorized message is shown first, and then the shell finishes and returns to
        // onboarding.
        assertEquals(shell.getString(R.string.error_unauthorized_access), flashbarText(shell))
        waitUntil { shell.isFinishing }
        val started = shadowOf(shell).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("from_logout", false))
    }
}
