/*
 * Drives the set-password step of onboarding, where the user types a six-digit OTP into six boxes
 * that can also be filled from a retrieved SMS, while the view model's state controls the progress
 * dialog, error display and navigation. The text watchers store each box's digit in otpItems and
 * rebuild the view model's otpKey from it after every change. onCreate registers the SMS receiver
 * and the state observer once per fragment instance, and onDestroy unregisters the receiver.
 * onViewCreated wires the box watchers and starts the 30-second timer that keeps resend disabled;
 * onDestroyView cancels it.
 */
package com.ixrivio.formula.ui.onboard.set_password

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentSetPasswordBinding
import com.ixrivio.formula.receivers.SmsBroadcastReceiver
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.OtpReceivedListener
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding, SetPasswordViewModel>(),
    OtpReceivedListener {

    private val setPasswordViewModel: SetPasswordViewModel by viewModel()
    private val args: SetPasswordFragmentArgs by navArgs()
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it stays live while the
     * view is destroyed and rebuilt.
     */
    private var otpBroadcastReceiver: SmsBroadcastReceiver? = null
    // -1 marks an OTP digit that has not been entered yet
    private val otpItems = mutableListOf(-1, -1, -1, -1, -1, -1)
    /**
     * Runs 30 seconds with a tick each second; the label shows whole seconds by integer division,
     * so 29999 ms left shows 29.
     */
    private val countDownTimer = object : CountDownTimer(30 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            dataBinding?.btnResendOTP?.isEnabled = false
            dataBinding?.btnResendOTP?.text = getString(R.string.resend_otp_timer,millisUntilFinished/1000)
        }

        override fun onFinish() {
            dataBinding?.btnResendOTP?.isEnabled = true
            dataBinding?.btnResendOTP?.text = getString(R.string.resend_otp)
        }
    }

    /**
     * Strips the "<#>" marker, trims, and fills the boxes from the first six characters; each
     * setText fires that box's watcher, which updates otpItems and otpKey and moves focus.
     */
    override fun onOTPReceived(otp: String) {
        // The receiver outlives the view (e.g. on the back stack): no boxes to fill then.
        if (view == null) return
        val otp = otp.replace("<#>","").trim()
        // The stripped text must hold at least six characters; for "<#> 123456 abc" this takes
        // "123456".
        val otpValue = otp.substring(0,6).trim()
        otpValue.toCharArray().forEachIndexed {index, c ->
            when(index){
                0 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP1).setText(c.toString())
                1 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP2).setText(c.toString())
                2 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP3).setText(c.toString())
                3 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP4).setText(c.toString())
                4 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP5).setText(c.toString())
                5 -> requireView().findViewById<TextInputEditText>(R.id.edtOTP6).setText(c.toString())
            }
        }
    }

    override fun onOtpTimeout() {

    }

    override fun onInflateLayout(): Int = R.layout.fragment_set_password

    /**
     * Routes an error by type: constraint violations tagged "password" or "confirm-password"
     * become inline field errors, and the OTP and phone-number types swap the server text for a
     * local string.
     */
    override fun showError(tag: Any?, exceptionType: String, error: String){
        when(exceptionType){
            "CONSTRAINT_VIOLATION_TYPE" -> {
                when (tag) {
                    "password" -> {
                        requireView().findViewById<TextInputLayout>(R.id.inputPassword).error = error
                    }
                    "confirm-password" -> {
                        requireView().findViewById<TextInputLayout>(R.id.inputConfirmPassword).error =
                            error
                    }
                    "set-password" -> {
                        // Both this tag and any unknown tag go to the flashbar rather than a
                        // field.
                        super.showError(Constants.Tag.FLASHBAR, exceptionType, error)
                    }
                    else -> {
                        super.showError(Constants.Tag.FLASHBAR, exceptionType, error)
                    }
                }
            }
            "INVALID_OTP" -> {
                // The incoming error text is dropped here; the tag is passed on unchanged.
                val message = getString(R.string.error_invalid_otp)
                super.showError(tag,exceptionType,message)
            }
            "MAX_TRY_OTP_REACHED" -> {
                val message = getString(R.string.error_max_otp_reached)
                super.showError(tag,exceptionType,message)
            }
            "PHONE_NUMBER_NOT_FOUND" -> {
                val message = getString(R.string.error_phone_number_not_found)
                super.showError(tag,exceptionType,message)
            }
            else -> {
                super.showError(tag,exceptionType,error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpBroadcastReceiver = SmsBroadcastReceiver()
        otpBroadcastReceiver?.setOTPReceivedListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().applicationContext.registerReceiver(otpBroadcastReceiver,intentFilter)

        // Observes with the fragment as lifecycle owner, so the observer is added once per
        // fragment instance, not once per view.
        setPasswordViewModel.mState.observe(this, Observer {
            when(it){
                is LoadingState -> {
                    showProgress(Constants.Tag.DIALOG)
                }

                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Errors tagged with a password field come from local validation and use the
                    // throwable's message directly; any other tag is treated as a server failure.
                    when(it.tag){
                        "password", "confirm-password" -> showError(
                            it.tag,
                            "CONSTRAINT_VIOLATION_TYPE",
                            it.throwable.message!!)
                        else -> {
                            // Codes 500 and 401 have their own screens; otherwise each field error
                            // is shown with its field name as tag, so a server "password" error
                            // lands inline through showError.
                            when (val apiException = ExceptionManager.transformToApiException(it.throwable)) {
                                is ExceptionManager.ApiException -> when {
                                    apiException.code == 500 -> showInternalError()
                                    apiException.code == 401 -> showUnAuthorized()
                                    apiException.errors.isNotEmpty() -> apiException.errors.forEach {
                                        showError(
                                            it.field,
                                            apiException.exceptionType!!,
                                            it.message
                                        )
                                    }
                                    else -> showError(Constants.Tag.FLASHBAR, apiException.exceptionType!!, apiException.message!!)
                                }
                                else -> showError(Constants.Tag.FLASHBAR, "", apiException.message!!)
                            }
                        }
                    }
                }

                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Any success cancels the timer; a "resend" success restarts the full 30
                    // seconds, and every other tag leads to the login screen.
                    countDownTimer.cancel()
                    showSuccess(it.message) {
                    }
                    if(it.tag != "resend"){
                        findNavController().navigate(R.id.action_setPasswordFragment_to_loginFragment)
                    }else{
                        countDownTimer.start()
                    }

                }
            }
        })
    }

    override fun onDestroyView() {
        // Cancelled here because onTick and onFinish write to the binding, which is gone once the
        // view is destroyed.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Must use the same application context that registerReceiver used in onCreate.
        requireActivity().applicationContext.unregisterReceiver(otpBroadcastReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.setSetPasswordViewModel(setPasswordViewModel)
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Set Password Screen")
        // Copies the phone number from the navigation arguments into the view model before any
        // input.
        setPasswordViewModel.phoneNumber.value = args.phoneNumber
        // Each watcher gets its own box and the next one, chaining focus from box 1 to box 6.
        requireView().findViewById<TextInputEditText>(R.id.edtOTP1).addTextChangedListener(
            MyTextChangedListener(
                requireView().findViewById(R.id.edtOTP1)
                ,requireView().findViewById(R.id.edtOTP2)
            ))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP2).addTextChangedListener(
            MyTextChangedListener(requireView().findViewById(R.id.edtOTP2)
                ,requireView().findViewById(R.id.edtOTP3))
        )
        requireView().findViewById<TextInputEditText>(R.id.edtOTP3).addTextChangedListener(
            MyTextChangedListener(
                requireView().findViewById(R.id.edtOTP3)
                ,requireView().findViewById(R.id.edtOTP4)
            ))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP4).addTextChangedListener(
            MyTextChangedListener(
                requireView().findViewById(R.id.edtOTP4)
                ,requireView().findViewById(R.id.edtOTP5)
            ))
        requireView().findViewById<TextInputEditText>(R.id.edtOTP5).addTextChangedListener(
            MyTextChangedListener(
                requireView().findViewById(R.id.edtOTP5)
                ,requireView().findViewById(R.id.edtOTP6)
            ))
        // The last box has no next box, so focus stays on it once filled.
        requireView().findViewById<TextInputEditText>(R.id.edtOTP6).addTextChangedListener(
            MyTextChangedListener(
                requireView().findViewById(R.id.edtOTP6)
            ))
        // Restarted on every view creation, so resend is disabled for the first 30 seconds each
        // time the screen is shown.
        countDownTimer.start()
    }

    /**
     * Shared by all six boxes; editText selects which otpItems slot is written, and editTextNext,
     * when set, receives focus after input.
     */
    inner class MyTextChangedListener(private val editText: TextInputEditText?,private  val editTextNext : TextInputEditText?=null): TextWatcher{

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // An empty box gets the grey border; a filled one gets the blue border and passes
            // focus on.
            if(s?.toString().isNullOrEmpty()){
                editText?.setBackgroundResource(R.drawable.rounded_grey_border_bg)
            }else{
                editText?.setBackgroundResource(R.drawable.rounded_blue_border_bg)
                editTextNext?.requestFocus()
            }
            when(editText?.id){
                // Only text of exactly one character is converted with toInt; empty or longer text
                // resets the slot to -1.
                R.id.edtOTP1 -> otpItems[0] = if(s.toString().length == 1) s.toString().toInt() else -1
                R.id.edtOTP2 -> otpItems[1] = if(s.toString().length == 1) s.toString().toInt() else -1
                R.id.edtOTP3 -> otpItems[2] = if(s.toString().length == 1) s.toString().toInt() else -1
                R.id.edtOTP4 -> otpItems[3] = if(s.toString().length == 1) s.toString().toInt() else -1
                R.id.edtOTP5 -> otpItems[4] = if(s.toString().length == 1) s.toString().toInt() else -1
                R.id.edtOTP6 -> otpItems[5] = if(s.toString().length == 1) s.toString().toInt() else -1
            }
            // Skips unfilled slots, so [1, 2, -1, 4, -1, -1] gives "124": a gap shortens the key
            // instead of leaving a placeholder.
            setPasswordViewModel.otpKey.value = otpItems.filter { it >= 0 }.joinToString(separator = "")
        }

    }

}
