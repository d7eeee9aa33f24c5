package com.ixrivio.formula.di

import backend.BackendServer
import com.ixrivio.formula.R
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.flashbarText
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.prefs
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private var server: BackendServer? = null

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
    }

    @Test
    fun anExpiredTokenIsRefreshedThroughTheRefreshUrlAndARefusedOneLeadsToLanding() {
        server = startBackend(BackendServer(3))
        signIn(STUDENT, "Student@123")
        val expired = prefs().getString("auth_token")
        waitUntil(10_000) { Thread.sleep(100); ExtraUtils.isTokenExpired(expired) }

        val shell = launchShell()
        waitUntil { "Algebra" in visibleTexts(shell) }
        assertNotEquals(expired, prefs().getString("auth_token"))
        assertFalse(ExtraUtils.isTokenExpired(prefs().getString("auth_token")))

        // The refresh refuses a token whose signature is not the server's: its answer ends the session.
        prefs().putValue("auth_token", expired.dropLast(4) + "AAAA")
        val refused = launchShell()
        waitUntil { flashbarText(refused) != null }
        assertEquals(refused.getString(R.string.error_unauthorized_access), flashbarText(refused))
        waitUntil { refused.isFinishing }
        val started = shadowOf(refused).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, started.component?.className)
    }

    @Test
    fun logLinesReachTheFileTreesFile() {
        server = startBackend()
        signIn(STUDENT, "Student@123")
        Robolectric.buildActivity(AppMainActivity::class.java).setup().destroy()
        val log = File(RuntimeEnvironment.getApplication().filesDir, "logs/log.txt")
        assertTrue(log.readLines().any { it.contains(" E/: VIEW MODEL CLEARED ") })
    }
}
