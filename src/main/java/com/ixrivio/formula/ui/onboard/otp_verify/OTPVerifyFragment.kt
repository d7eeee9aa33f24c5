/*
 * Runs a six-box OTP entry screen. A SMS retrieval broadcast receiver is registered in onCreate
 * and auto-fills the boxes. A TextWatcher on each box moves focus forward and rebuilds the view
 * model's otpKey from the per-box digits kept in otpItems. The view model's mState drives
 * progress, error and success handling: a success not tagged "resend" navigates to login, while a
 * "resend" success restarts the 30-second resend timer. The timer starts in onViewCreated and is
 * cancelled in onDestroyView, and the receiver is unregistered in onDestroy to match its
 * registration in onCreate.
 */
package com.ixrivio.formula.ui.onboard.otp_verify

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.FragmentOtpVerifyBinding
import com.ixrivio.formula.receivers.SmsBroadcastReceiver
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.OtpReceivedListener
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.makeLinks

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPVerifyFragment : BaseFragment<FragmentOtpVerifyBinding, OTPVerifyViewModel>(), OtpReceivedListener{

    private val otpVerifyViewModel: OTPVerifyViewModel by viewModel()
    private val prefs : ToppersFormulaPrefsHelper by inject()
    private val args : OTPVerifyFragmentArgs by navArgs()
    /**
     * Holds one slot per box, where index 0 is edtOTP1 and -1 means the box is empty. The watchers
     * share this list so that each one writes only its own slot.
     */
    private val otpItems = mutableListOf<Int>(-1,-1,-1,-1,-1,-1)
    private var otpBroadcastReceiver: SmsBroadcastReceiver? = null

    override fun onOtpTimeout() {
    }

    // Fills the six OTP fields from the first six characters of the received code
    override fun onOTPReceived(otp: String) {
        // The receiver outlives the view (e.g. on the back stack): no boxes to fill then.
        if (view == null) return
        // Example: "<#> 123456 abc" becomes "123456 abc" after the marker is removed and the text
        // is trimmed, and its first six characters give "123456".
        val code = otp.replace("<#>", "").trim()
        val otpString = code.substring(0,6).trim()

        // Setting each box's text fires that box's MyTextChangedListener, which updates otpItems,
        // otpKey and focus just as typing would.
        otpString.forEachIndexed { index, char ->
            when(index){
                0 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP1).setText(char.toString())
                1 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP2).setText(char.toString())
                2 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP3).setText(char.toString())
                3 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP4).setText(char.toString())
                4 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP5).setText(char.toString())
                5 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP6).setText(char.toString())
            }
        }
    }

    override fun onDestroy() {
        // Unregisters from the application context, the same context used in onCreate, so the
        // receiver stays active while the view is destroyed and recreated.
        requireActivity().applicationContext.unregisterReceiver(otpBroadcastReceiver)

        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        otpBroadcastReceiver = SmsBroadcastReceiver().apply {
            setOTPReceivedListener(this@OTPVerifyFragment)
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is tied to the fragment's whole lifetime, from onCreate to onDestroy, not
        // to its view's lifetime, which is why onOTPReceived checks for a view first.
        requireActivity().applicationContext.registerReceiver(otpBroadcastReceiver, intentFilter)

        // The fragment itself is the lifecycle owner, so these callbacks can also run while no
        // view exists, and the binding accesses below use safe calls.
        otpVerifyViewModel.mState.observe(this){
            when(it){
                is LoadingState -> showProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    if(it.tag == "otpKey"){ // the tag marks errors raised for the otpKey input
                        showError(Constants.Tag.FLASHBAR,"CONSTRAINT_VIOLATION_TYPE", it.throwable.message!!)
                    }else {
                        // Other errors are mapped to an API exception: 500 and 401 get dedicated
                        // screens, field errors are shown one by one, and anything else is shown
                        // with tag 4.
                        when (val e = ExceptionManager.transformToApiException(it.throwable)) {
                            is ExceptionManager.ApiException -> {
                                if (e.code == 500) {
                                    showInternalError()
                                } else if (e.code == 401) {
                                    showUnAuthorized()
                                } else if (e.errors.isNotEmpty()) {
                                    for (fieldError in e.errors)
                                        // Each field error uses its own field name as the tag, so
                                        // one response can show several messages.
                                        showError(fieldError.field, e.exceptionType!!, fieldError.message)
                                } else {
                                    showError(
                                        4,
                                        e.exceptionType!!,
                                        e.message!!
                                    )
                                }
                            }
                            else -> {
                                showError(Constants.Tag.FLASHBAR,"", e.message!!)
                            }
                        }
                    }
                }
                is SuccessState ->{
                    hideProgress(Constants.Tag.DIALOG)
                    // The timer is cancelled on every success. For a resend it is started again,
                    // so the disabled countdown begins again from the full 30 seconds.
                    countDownTimer.cancel()
                    showSuccess(it.message){}
                    when {
                        it.tag != "resend" -> {
                            findNavController().navigate(R.id.action_OTPVerifyFragment_to_loginFragment)
                        }
                        else -> {
                            countDownTimer.start()
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs for 30 seconds and ticks every second. Example: a tick at 29500 ms left shows 29
     * seconds and keeps the resend button disabled until onFinish enables it again.
     */
    private val countDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            dataBinding?.btnResendOTP?.isEnabled = false
            dataBinding?.btnResendOTP?.text = getString(R.string.resend_otp_timer,millisUntilFinished / 1000)
        }

        override fun onFinish() {
            dataBinding?.btnResendOTP?.isEnabled = true
            dataBinding?.btnResendOTP?.text = getString(R.string.resend_otp)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.otpVerifyViewModel = otpVerifyViewModel
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("OTP Verify Screen")

        // Hands the phone number from the navigation arguments to the view model, which needs it
        // for verify and resend.
        otpVerifyViewModel.phoneNumber.value = args.phoneNumber

        // Chains each box to the next box for auto-advance. The sixth box has no next box, so
        // focus stays there.
        requireView().findViewById<TextInputEditText>(R.id.edtOTP1).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP1), requireView().findViewById(R.id.edtOTP2)))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP2).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP2), requireView().findViewById(R.id.edtOTP3)))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP3).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP3), requireView().findViewById(R.id.edtOTP4)))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP4).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP4), requireView().findViewById(R.id.edtOTP5)))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP5).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP5), requireView().findViewById(R.id.edtOTP6)))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP6).addTextChangedListener(MyTextChangedListener(requireView().findViewById<TextInputEditText>(R.id.edtOTP6),null))

        dataBinding?.lblTerms?.let { binding ->
            binding.makeLinks(
                Pair(getString(R.string.terms_of_user), View.OnClickListener {
                    // Opens the terms link from the stored configuration in a Custom Tab with a
                    // branded toolbar colour.
                    CustomTabsIntent.Builder().setToolbarColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.color_3A559F,
                            null
                        )
                    )
                        .build().launchUrl(requireContext(), Uri.parse(prefs.getConfigurationItem()?.legalDocs?.toc)) }),
            )
        }
        // Starts on every view creation, so resend is disabled for the first 30 seconds each time
        // the screen is shown.
        countDownTimer.start()
    }

    override fun onDestroyView() {
        // Stops the ticks once the view is gone. onViewCreated starts the timer again if the view
        // is recreated.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    /**
     * Each instance watches one box, given as editText, and passes focus to editTextNext when that
     * box gets text.
     */
    inner class MyTextChangedListener(private val editText : TextInputEditText?, private val editTextNext : TextInputEditText? = null): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {

            val text = s?.toString()
            // An empty box shows a grey border. A filled box shows a blue border and moves focus
            // forward.
            if (text.isNullOrEmpty()) {
                editText?.setBackgroundResource(R.drawable.rounded_grey_border_bg)
            } else {
                editText?.setBackgroundResource(R.drawable.rounded_blue_border_bg)
                editTextNext?.requestFocus()
            }

            val digit = when {
                // Only one-character text is converted to a digit. Empty or longer text is stored
                // as -1, the empty marker.
                !text.isNullOrEmpty() && text.length == 1 -> text.toInt()
                else -> -1
            }
            when(editText?.id){
                R.id.edtOTP1 -> otpItems[0] = digit
                R.id.edtOTP2 -> otpItems[1] = digit
                R.id.edtOTP3 -> otpItems[2] = digit
                R.id.edtOTP4 -> otpItems[3] = digit
                R.id.edtOTP5 -> otpItems[4] = digit
                R.id.edtOTP6 -> otpItems[5] = digit
            }
            // Only filled slots are joined, so gaps close up. Example: [1,-1,3,-1,-1,-1] gives
            // "13", and all six filled gives the full code.
            otpVerifyViewModel.otpKey.value = otpItems.filter { item -> item >=0 }.joinToString("")
        }
    }

    override fun showError(tag: Any?, exceptionType: String, error: String) {
        // Known exception types are replaced by localized messages. Any other type keeps the
        // message that was passed in.
        val msg = when(exceptionType){
            "PHONE_NUMBER_NOT_FOUND" -> getString(R.string.error_phone_number_not_found)
            "INVALID_OTP" -> getString(R.string.error_invalid_otp)
            "MAX_TRY_OTP_REACHED" -> getString(R.string.error_max_otp_reached)
            else -> error
        }
        super.showError(tag, exceptionType, msg)
    }

    /**
     * Tells the base fragment which layout to inflate for this screen.
     */
    override fun onInflateLayout()= R.layout.fragment_otp_verify

}
