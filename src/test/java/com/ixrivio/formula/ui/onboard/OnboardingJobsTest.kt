/*
 * Drives the onboarding screens of OnboardActivity end to end under Robolectric against a local
 * backend: splash, landing, login option, registration, OTP, login, and forgot and set password.
 * Every test enters through openLoginOption, then moves from screen to screen by clicking real
 * views and using waitUntil to wait until the nav host's primary fragment is the expected type and
 * its data binding has run. Server-side results are read back from BackendServer (lastOtp) and
 * from the prefs helper that Koin provides. An arriving SMS is simulated by broadcasting the
 * SmsRetriever intent. tearDown must stop Koin and the server so that the next test can start both
 * again.
 */
package com.ixrivio.formula.ui.onboard

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import backend.BackendServer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.startBackend
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.onboard.forgot_password.ForgotPasswordFragment
import com.ixrivio.formula.ui.onboard.login.LoginFragment
import com.ixrivio.formula.ui.onboard.loginoption.LoginOptionFragment
import com.ixrivio.formula.ui.onboard.otp_verify.OTPVerifyFragment
import com.ixrivio.formula.ui.onboard.registration.RegistrationFragment
import com.ixrivio.formula.ui.onboard.set_password.SetPasswordFragment
import com.ixrivio.formula.visibleTexts
import com.ixrivio.formula.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    /**
     * Created in a field initializer, so each test method's fresh instance gets its own backend,
     * which tearDown stops.
     */
    private val server: BackendServer = startBackend()
    /**
     * Assigned only in openLoginOption, which is why tearDown checks isInitialized before idling
     * the looper.
     */
    private lateinit var activity: OnboardActivity

    @After
    fun tearDown() {
        // Material's SnackbarManager is a static queue: a bar still showing would hold back the next test's bars.
        if (::activity.isInitialized) shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // Clears Koin's global context so that the next test can start its own.
        stopKoin()
        server.stop()
    }

    /**
     * Returns the fragment that the nav_landing_host navigation host currently shows, its primary
     * navigation fragment; the !! assertions throw if the host or its current screen is missing.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_landing_host)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** Waits for screen [T] with its bindings run (the click handlers are set there). */
    private inline fun <reified T : Fragment> waitFor(): View {
        // The safe casts give null, and keep the wait going, while another screen type is shown or
        // the binding is absent; comparing with false also treats a null binding as not ready.
        waitUntil { (screen() as? T as? BaseFragment<*, *>)?.dataBinding?.hasPendingBindings() == false }
        return screen().requireView()
    }

    /** Splash, landing's login button, then the login option screen. */
    private fun openLoginOption(): View {
        // setup() takes the activity through create, start and resume, so the nav graph begins at
        // its start destination.
        activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_landing_host)
        // Both the landing destination and its view must exist before btnLogin can be found and
        // clicked.
        waitUntil { nav.currentDestination?.id == R.id.landingFragment && screen().view != null }
        screen().requireView().findViewById<View>(R.id.btnLogin).performClick()
        return waitFor<LoginOptionFragment>()
    }

    /**
     * setText replaces the field's whole text, so typing again overwrites the earlier value
     * instead of appending to it.
     */
    private fun View.type(inputId: Int, text: String) =
        findViewById<TextInputLayout>(inputId).editText!!.setText(text)

    /**
     * Null when the layout shows no error, so an assertEquals against an expected message then
     * fails.
     */
    private fun View.error(inputId: Int) = findViewById<TextInputLayout>(inputId).error?.toString()

    /**
     * For messages not tied to an input, such as snackbars; the wait ends once the text is among
     * the activity's visible texts.
     */
    private fun shows(text: String) = waitUntil { text in visibleTexts(activity) }

    private fun string(id: Int) = activity.getString(id)

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Sets the picker by dialing code, and the backend stores numbers as "00" plus the code plus
     * the number: 44 with 7912345678 gives 00447912345678.
     */
    private fun View.pickCountry(code: Int) = findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(code)

    /**
     * Broadcasts SMS_RETRIEVED_ACTION with a SUCCESS status and the message text, which is the
     * shape the SMS Retriever API delivers to the app's receiver.
     */
    private fun sms(text: String) = RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text))

    /**
     * Writes one character into each box in OTP_BOXES order; "123" fills only the first three
     * boxes, and more than six characters would index past the list and throw.
     */
    private fun View.typeOtp(otp: String) = otp.forEachIndexed { i, c ->
        findViewById<TextView>(OTP_BOXES[i]).text = c.toString()
    }

    /**
     * Taps the link in lblTerms whose spanned text exactly equals the given text, calling the
     * span's onClick with the label as a tap would; first throws if no span covers that exact
     * text.
     */
    private fun View.tapLink(text: String) {
        val label = findViewById<TextView>(R.id.lblTerms)
        val spanned = label.text as Spanned
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .first { spanned.subSequence(spanned.getSpanStart(it), spanned.getSpanEnd(it)).toString() == text }.onClick(label)
    }

    /** Login option, create account, the form filled with [phone] under country [code], create: the OTP screen. */
    private fun register(phone: String, code: Int = 91): View {
        // The country code defaults to 91; the OTP tests pass 44 to register a +44 number.
        openLoginOption().click(R.id.btnCreateAccount)
        val form = waitFor<RegistrationFragment>()
        form.type(R.id.inputFirstName, "Anil")
        form.type(R.id.inputLastName, "Kumar")
        form.type(R.id.inputEmail, "anil@example.com")
        form.pickCountry(code)
        form.type(R.id.inputPhoneNumber, phone)
        form.type(R.id.inputPassword, "Secret@123")
        form.click(R.id.btnCreateAccount)
        return waitFor<OTPVerifyFragment>()
    }

    private fun loginAs(login: View, phone: String, password: String) {
        login.type(R.id.inputPhoneNumber, phone)
        login.type(R.id.inputPassword, password)
        login.click(R.id.btnSignIn)
    }

    private fun mainStarted() {
        // Waits for any activity start, then asserts it is AppMainActivity; nextStartedActivity
        // also removes that intent from the queue.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AppMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loginOptionOpensSignUpSignInAndTerms() {
        val option = openLoginOption()
        option.tapLink(string(R.string.terms_of_user))
        // The expected address is the terms URL from the configuration stored in prefs, not a
        // fixed string.
        val toc = GlobalContext.get().koin.get<ToppersFormulaPrefsHelper>().getConfigurationItem()!!.legalDocs!!.toc
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(toc, tab.dataString)
        // The custom tabs session extra shows the link opened as a Custom Tab rather than as a
        // plain browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        option.click(R.id.btnCreateAccount)
        waitFor<RegistrationFragment>()
        // Back from registration returns to the login option screen, whose sign-in button then
        // leads to login.
        activity.onBackPressed()
        waitFor<LoginOptionFragment>().click(R.id.btnSignin)
        waitFor<LoginFragment>()
    }

    @Test
    fun registrationChecksInOrderThenServerErrors() {
        openLoginOption().click(R.id.btnCreateAccount)
        val form = waitFor<RegistrationFragment>()
        // Each call clicks create and expects the message on the given input; since every field is
        // fixed right after its check, the sequence shows that validation runs top to bottom and
        // stops at the first failing field.
        fun rejects(input: Int, message: Int) {
            form.click(R.id.btnCreateAccount)
            assertEquals(string(message), form.error(input))
        }
        rejects(R.id.inputFirstName, R.string.error_empty_first_name)
        form.type(R.id.inputFirstName, "Anil")
        rejects(R.id.inputLastName, R.string.error_empty_last_name)
        form.type(R.id.inputLastName, "Kumar")
        rejects(R.id.inputEmail, R.string.error_empty_email)
        form.type(R.id.inputEmail, "anil@")
        rejects(R.id.inputEmail, R.string.error_invalid_email)
        form.type(R.id.inputEmail, "anil@example.com")
        rejects(R.id.inputPhoneNumber, R.string.error_empty_phone_number)
        form.type(R.id.inputPhoneNumber, "98123")
        rejects(R.id.inputPhoneNumber, R.string.error_min_length_phone_number)
        form.type(R.id.inputPhoneNumber, "9812345678")
        rejects(R.id.inputPassword, R.string.error_empty_password)
        form.type(R.id.inputPassword, "short")
        rejects(R.id.inputPassword, R.string.error_min_length_password)
        form.type(R.id.inputPassword, "Secret@123")
        // Two characters fail the local length check, shown as a message rather than as a field
        // error; three characters pass it and reach the server, whose rejection lands on the
        // field.
        form.type(R.id.inputInviteCode, "AB")
        form.click(R.id.btnCreateAccount)
        shows(string(R.string.error_min_length_invitecode))
        form.type(R.id.inputInviteCode, "XYZ")
        form.click(R.id.btnCreateAccount)
        waitUntil { form.error(R.id.inputInviteCode) == "Invite code is not valid" }
        // The invite code is optional once emptied, and 9800000002 is an account the backend
        // already has (it signs in with Student@123 elsewhere).
        form.type(R.id.inputInviteCode, "")
        form.type(R.id.inputPhoneNumber, "9800000002")
        form.click(R.id.btnCreateAccount)
        shows(string(R.string.error_phone_number_used))
        // A server refusal keeps the user on the registration form.
        assertTrue(screen() is RegistrationFragment)
    }

    @Test
    fun smsFillsTheOtpThatActivatesTheAccount() {
        val otpScreen = register("9812345678")
        shows(string(R.string.success_message_register))
        // The OTP is looked up under the full stored number: code 91 plus 9812345678.
        val otp = server.lastOtp("00919812345678")
        sms("<#> $otp is your code")
        // The receiver has filled the boxes when their joined texts equal the OTP the server
        // issued.
        waitUntil { OTP_BOXES.map { otpScreen.findViewById<TextView>(it).text }.joinToString("") == otp }
        otpScreen.click(R.id.btnVerify)
        val login = waitFor<LoginFragment>()
        shows(string(R.string.success_message_activate))
        // A late code while the OTP screen waits on the back stack, its view gone.
        sms("<#> $otp is your code")
        loginAs(login, "9812345678", "Secret@123")
        mainStarted()
    }

    @Test
    fun otpChecksWrongOtpAndResendTimer() {
        val otpScreen = register("7912345678", 44)
        val resend = otpScreen.findViewById<TextView>(R.id.btnResendOTP)
        assertFalse(resend.isEnabled)
        // Right after the screen opens, resend is disabled and its label shows the countdown at
        // 29.
        assertEquals(activity.getString(R.string.resend_otp_timer, 29), resend.text.toString())
        otpScreen.click(R.id.btnVerify)
        shows(string(R.string.error_empty_otp))
        otpScreen.typeOtp("123")
        otpScreen.click(R.id.btnVerify)
        shows(string(R.string.error_min_length_otp))
        val otp = server.lastOtp("00447912345678")
        // Adds one to every digit modulo 10 (for example "509" becomes "610"), which gives a code
        // of the right length that differs from the real one in every digit.
        otpScreen.typeOtp(otp.map { (it - '0' + 1) % 10 }.joinToString(""))
        otpScreen.click(R.id.btnVerify)
        shows(string(R.string.error_invalid_otp))
        // Resend becomes enabled, with its plain label, only once the countdown has run out.
        waitUntil { resend.isEnabled }
        assertEquals(string(R.string.resend_otp), resend.text.toString())
        resend.performClick()
        shows(string(R.string.success_message_otp))
        // Resending disables the button again, which starts a new countdown.
        assertFalse(resend.isEnabled)
    }

    @Test
    fun loginStoresTokenAndProfileAndOpensMain() {
        openLoginOption().click(R.id.btnSignin)
        loginAs(waitFor<LoginFragment>(), "9800000002", "Student@123")
        mainStarted()
        val prefs = GlobalContext.get().koin.get<ToppersFormulaPrefsHelper>()
        // A successful login leaves a non-empty auth token and the profile in prefs, with the
        // phone stored in its full international form.
        assertTrue(prefs.getString("auth_token").isNotEmpty())
        assertEquals("00919800000002", prefs.getUserInfo()!!.phoneNumber)
    }

    @Test
    fun loginChecksThenWrongPassword() {
        openLoginOption().click(R.id.btnSignin)
        val login = waitFor<LoginFragment>()
        login.click(R.id.btnSignIn)
        assertEquals(string(R.string.error_empty_phone_number), login.error(R.id.inputPhoneNumber))
        login.type(R.id.inputPhoneNumber, "98000")
        login.click(R.id.btnSignIn)
        assertEquals(string(R.string.error_min_length_phone_number), login.error(R.id.inputPhoneNumber))
        login.type(R.id.inputPhoneNumber, "9800000002")
        login.click(R.id.btnSignIn)
        assertEquals(string(R.string.error_empty_password), login.error(R.id.inputPassword))
        login.type(R.id.inputPassword, "short")
        login.click(R.id.btnSignIn)
        assertEquals(string(R.string.error_min_length_password), login.error(R.id.inputPassword))
        login.type(R.id.inputPassword, "Wrong@1234")
        login.click(R.id.btnSignIn)
        shows(string(R.string.error_credential_not_match))
        // A rejected login starts no activity.
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
    }

    /** Login option, sign in, forgot password. */
    private fun openForgotPassword(): View {
        openLoginOption().click(R.id.btnSignin)
        waitFor<LoginFragment>().click(R.id.btnForgotPassword)
        return waitFor<ForgotPasswordFragment>()
    }

    @Test
    fun forgotPasswordThenSetPasswordThenLogin() {
        // Creates the +44 account through the repository instead of the form, so that forgot
        // password has a known number to reset.
        runBlocking { GlobalContext.get().koin.get<OnboardRepository>()
            .registerUser("Mia", "Lee", "mia@example.com", "00447912345678", "Secret@123", "", false) }
        val forgot = openForgotPassword()
        forgot.pickCountry(44)
        forgot.type(R.id.inputPhoneNumber, "7912345678")
        forgot.click(R.id.btnSubmit)
        val set = waitFor<SetPasswordFragment>()
        shows(string(R.string.success_message_forgot_password))
        set.typeOtp(server.lastOtp("00447912345678"))
        set.type(R.id.inputPassword, "NewPass@123")
        set.type(R.id.inputConfirmPassword, "NewPass@123")
        set.click(R.id.btnVerify)
        val login = waitFor<LoginFragment>()
        shows(string(R.string.success_message_password_set))
        // A code broadcast while the login screen shows must leave the sign-in that follows
        // unaffected.
        sms("<#> 123456 is your code")
        login.pickCountry(44)
        loginAs(login, "7912345678", "NewPass@123")
        mainStarted()
    }

    @Test
    fun forgotAndSetPasswordChecksAndServerErrors() {
        val forgot = openForgotPassword()
        forgot.click(R.id.btnSubmit)
        assertEquals(string(R.string.error_empty_phone_number), forgot.error(R.id.inputPhoneNumber))
        forgot.type(R.id.inputPhoneNumber, "98000")
        forgot.click(R.id.btnSubmit)
        assertEquals(string(R.string.error_min_length_phone_number), forgot.error(R.id.inputPhoneNumber))
        // 9811111111 is not a known account and 9800000003 is, so only the second submission moves
        // on to set password.
        forgot.type(R.id.inputPhoneNumber, "9811111111")
        forgot.click(R.id.btnSubmit)
        shows(string(R.string.error_phone_number_not_found))
        forgot.type(R.id.inputPhoneNumber, "9800000003")
        forgot.click(R.id.btnSubmit)
        val set = waitFor<SetPasswordFragment>()
        set.click(R.id.btnVerify)
        shows(string(R.string.error_empty_otp))
        // A code of the right length but wrong in every digit passes the local OTP check; the
        // password checks that follow run before any server call.
        set.typeOtp(server.lastOtp("00919800000003").map { (it - '0' + 1) % 10 }.joinToString(""))
        set.click(R.id.btnVerify)
        assertEquals(string(R.string.error_empty_password), set.error(R.id.inputPassword))
        set.type(R.id.inputPassword, "short")
        set.click(R.id.btnVerify)
        assertEquals(string(R.string.error_min_length_password), set.error(R.id.inputPassword))
        set.type(R.id.inputPassword, "NewPass@123")
        set.type(R.id.inputConfirmPassword, "NewPass@124")
        set.click(R.id.btnVerify)
        assertEquals(string(R.string.error_password_does_not_match), set.error(R.id.inputConfirmPassword))
        set.type(R.id.inputConfirmPassword, "NewPass@123")
        set.click(R.id.btnVerify)
        // The wrong OTP is reported by the server only after every local check passes, and the
        // screen stays put.
        shows(string(R.string.error_invalid_otp))
        assertTrue(screen() is SetPasswordFragment)
    }

    private companion object {
        /**
         * Box ids in reading order: typeOtp and the SMS check both map the nth character to the
         * nth id.
         */
        val OTP_BOXES = listOf(R.id.edtOTP1, R.id.edtOTP2, R.id.edtOTP3, R.id.edtOTP4, R.id.edtOTP5, R.id.edtOTP6)
    }
}
