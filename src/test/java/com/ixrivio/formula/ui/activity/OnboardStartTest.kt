/*
 * Covers OnboardActivity's start: the splash handing over to landing, the landing carousel and its
 * video player, the in-app update flow, a failing config call, the dialog provider and the
 * exception screen. landing() builds the activity and waits until the splash has routed to
 * landing, and most tests start from there. The update test sets the update state through
 * StoreAppUpdateManager and resets it in finally, so later tests start with no update. A fresh
 * backend runs for each test and is stopped after Koin.
 */
package com.ixrivio.formula.ui.activity

import android.app.Activity
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.google.android.play.core.appupdate.StoreAppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.dialogs.DialogProvider
import com.ixrivio.formula.ui.onboard.landing.LandingPagerAdapter
import com.ixrivio.formula.ui.splash.SplashFragment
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

@RunWith(RobolectricTestRunner::class)
class OnboardStartTest {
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

    /**
     * Splash loads the config before routing, so the wait ends only after that call has succeeded.
     */
    private fun landing(): OnboardActivity {
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.nav_landing_host)
        waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        return activity
    }

    @Test
    fun splashRoutesToLandingWhoseCarouselVideoOpensThePlayer() {
        val activity = landing()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The adapter is set after the config loads, and the wait also needs both pages to be
        // attached.
        waitUntil { pager.adapter != null && pager.childCount == 2 }
        val items = (pager.adapter as LandingPagerAdapter).items
        assertEquals(listOf("IMAGE", "YOUTUBE"), items.map { it.type })

        // Only the video page shows a play button, so exactly one attached page matches.
        val videoPage = (0 until pager.childCount).map { pager.getChildAt(it) }
            .single { it.findViewById<android.view.View>(R.id.ivVideoPlay).isShown }
        videoPage.findViewById<android.view.View>(R.id.ivVideoPlay).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(AppYouTubePlayerActivity::class.java.name, player.component?.className)
        assertEquals(items[1].typeURL, player.getStringExtra("url"))
        assertEquals("YOUTUBE", player.getStringExtra("type"))
        // The player activity is built from the intent the carousel sent and must not finish on
        // start.
        val playerActivity = Robolectric.buildActivity(AppYouTubePlayerActivity::class.java, player).setup().get()
        assertFalse(playerActivity.isFinishing)
        // The loaded video plays: its time labels and seek bar follow the player.
        waitUntil { playerActivity.findViewById<SeekBar>(R.id.exo_progress_seekbar).progress > 0 }
        assertEquals("01:00", playerActivity.findViewById<TextView>(R.id.totalPos).text.toString())

        // Browse starts the shell without signing in and finishes onboarding.
        activity.findViewById<android.view.View>(R.id.btnBrowse).performClick()
        assertEquals(AppMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUpdateDownloadedAsksForARestartAndADeclinedUpdateGoesOnToLanding() {
        // An update is reported but not downloaded, so the splash checks it and then finishes
        // loading.
        StoreAppUpdateManager.setAppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN)
        try {
            val controller = Robolectric.buildActivity(OnboardActivity::class.java).setup()
            val activity = controller.get()
            val navController = activity.findNavController(R.id.nav_landing_host)
            val splash = activity.supportFragmentManager.findFragmentById(R.id.nav_landing_host)!!
                .childFragmentManager.primaryNavigationFragment as SplashFragment
            // The update state is switched only after the splash has finished loading.
            waitUntil { splash.dataBinding?.isLoading == false }
            StoreAppUpdateManager.setAppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.DOWNLOADED)
            // Pausing and resuming makes the activity check again, and it finds the download has
            // completed.
            controller.pause().resume()
            waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
            assertEquals(activity.getString(R.string.updated_downloaded),
                activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
            // The restart prompt keeps the user on splash.
            assertEquals(R.id.splashFragment, navController.currentDestination?.id)

            // Declining the update's request lets the splash go on to landing.
            shadowOf(activity).callOnActivityResult(SplashFragment.UPDATE_REQUEST_COD, Activity.RESULT_CANCELED, null)
            waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        } finally {
            // Reset in finally so later tests see no update, even when an assertion fails.
            StoreAppUpdateManager.setAppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN)
        }
    }

    @Test
    fun aServerErrorOnConfigShowsItsMessageAndStaysOnSplash() {
        // The API base is pointed at a path the backend does not serve, so the config call fails
        // with the server's message.
        System.setProperty("formula.api.url", server.baseUrl() + "missing/")
        val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals("Resource not found", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Without a config the splash does not route anywhere.
        assertEquals(R.id.splashFragment, activity.findNavController(R.id.nav_landing_host).currentDestination?.id)
    }

    @Test
    fun dialogsShowAndClose() {
        val activity = landing()
        val fm = (activity as AppCompatActivity).supportFragmentManager
        val dialogs = DialogProvider()
        fun shown() = fm.fragments.filterIsInstance<DialogFragment>()
        // The message and error dialogs are both added, so both are showing at once.
        dialogs.showMessageDialog(fm, message = "Saved")
        dialogs.showErrorDialog(fm, "Went wrong")
        waitUntil { shown().size == 2 }
        assertEquals(listOf("Saved", "Went wrong"), shown().map { it.requireView().findViewById<TextView>(R.id.tvMessage).text.toString() })
        // Each dialog's OK button closes it, and the list of shown dialogs must be empty before
        // the progress dialog is counted.
        shown().forEach { it.requireView().findViewById<android.view.View>(R.id.btnOkay).performClick() }
        dialogs.showProgressDialog(fm, "Loading...")
        waitUntil { shown().size == 1 }
        // The provider hides the progress dialog it showed itself, so no fragment manager is
        // passed.
        dialogs.hideProgressDialog()
        waitUntil { shown().isEmpty() }
    }

    @Test
    fun theExceptionScreenShowsItsMessageAndGoesBack() {
        val onboard = landing()
        onboard.findViewById<android.view.View>(R.id.btnBrowse).performClick()
        val shell = Robolectric.buildActivity(AppMainActivity::class.java, shadowOf(onboard).nextStartedActivity).setup().get()
        val navController = shell.findNavController(R.id.appNavHostFragment)
        waitUntil { navController.currentDestination?.id == R.id.topicsFragment }
        // The exception screen takes its message and title from its arguments.
        navController.navigate(R.id.exceptionFragment, bundleOf("message" to "Test not found", "title" to "Test"))
        waitUntil { visibleTexts(shell).contains("Test not found") }
        // Go back pops the exception screen and returns to the catalogue.
        shell.findViewById<android.view.View>(R.id.btnGoBack).performClick()
        waitUntil { navController.currentDestination?.id == R.id.topicsFragment }
    }
}
