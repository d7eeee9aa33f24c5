package com.ixrivio.formula.ui.onboard

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.onboard.login.LoginFragment
import com.ixrivio.formula.ui.onboard.loginoption.LoginOptionFragment
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    private val server: BackendServer = startBackend()
    private lateinit var activity: OnboardActivity

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_landing_host)!!
        .childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : Fragment> waitFor(): View {
        waitUntil { screen() is T && screen().view != null }
        return screen().requireView()
    }

    /** Splash, landing's login button, then the login option screen. */
    private fun openLoginOption(): View {
        activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_landing_host)
        waitUntil { nav.currentDestination?.id == R.id.landingFragment && screen().view != null }
        screen().requireView().findViewById<View>(R.id.btnLogin).performClick()
        return waitFor<LoginOptionFragment>()
    }

    private fun View.type(inputId: Int, text: String) =
        findViewById<TextInputLayout>(inputId).editText!!.setText(text)

    private fun View.error(inputId: Int) = findViewById<TextInputLayout>(inputId).error?.toString()

    private fun shows(text: String) = waitUntil { text in visibleTexts(activity) }

    private fun string(id: Int) = activity.getString(id)

    @Test
    fun loginStoresTokenAndProfileAndOpensMain() {
        openLoginOption().findViewById<View>(R.id.btnSignin).performClick()
        val login = waitFor<LoginFragment>()
        login.type(R.id.inputPhoneNumber, "9800000002")
        login.type(R.id.inputPassword, "Student@123")
        login.findViewById<View>(R.id.btnSignIn).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AppMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val prefs = GlobalContext.get().koin.get<ToppersFormulaPrefsHelper>()
        assertTrue(prefs.getString("auth_token").isNotEmpty())
        assertEquals("00919800000002", prefs.getUserInfo()!!.phoneNumber)
    }
}
