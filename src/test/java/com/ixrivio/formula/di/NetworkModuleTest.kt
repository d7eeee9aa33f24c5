package com.ixrivio.formula.di

import backend.BackendServer
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.STUDENT
import com.ixrivio.formula.ui.activity.flashbarText
import com.ixrivio.formula.ui.activity.launchShell
import com.ixrivio.formula.ui.activity.prefs
import com.ixrivio.formula.ui.activity.signIn
import com.ixrivio.formula.ui.common.BaseView
import com.ixrivio.formula.ui.tests.screen
import com.ixrivio.formula.utils.DateUtils
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.TimeZone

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
        // A failure without a message still shows, by its name.
        ExceptionManager.consumerThrowable({ screen(shell) as BaseView }, null, RuntimeException())
        assertEquals("java.lang.RuntimeException", ShadowToast.getTextOfLatestToast())

        // The refresh refuses a token whose signature is not the server's: each request still goes out with it,
        // a public one is answered, and the server's refusal of the token ends the session.
        prefs().putValue("auth_token", expired.dropLast(4) + "AAAA")
        val config = Request.Builder().url(server!!.baseUrl() + "public/config").build()
        assertEquals(200, GlobalContext.get().koin.get<OkHttpClient>().newCall(config).execute().use { it.code })
        val refused = launchShell()
        waitUntil { flashbarText(refused) != null }
        assertEquals(refused.getString(R.string.error_unauthorized_access), flashbarText(refused))
        waitUntil { refused.isFinishing }
        val started = shadowOf(refused).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, started.component?.className)
    }

    @Test
    fun datesGoToTheServerInUtcWithAsciiDigits() {
        val (zone, locale) = TimeZone.getDefault() to Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        Locale.setDefault(Locale("fa", "IR"))
        try {
            assertEquals("\"1970-01-01T00:00:00.000Z\"", provideGson().toJson(Date(0)))
            assertEquals("1970-01-01", DateUtils.getServerDateFormat(Date(0)))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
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
