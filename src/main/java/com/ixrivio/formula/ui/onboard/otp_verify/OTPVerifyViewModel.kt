/*
 * Checks a one-time code typed by the user and asks the onboarding repository to verify it against
 * the phone number, or to send a new code. Both actions report through the inherited mState: a
 * loading state first, then a success or error state once the repository answers on the IO
 * dispatcher. Each state carries a tag that tells observers which action or field it concerns.
 */
package com.ixrivio.formula.ui.onboard.otp_verify

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.R
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OTPVerifyViewModel(
    private val onboardRepository: OnboardRepository,
    private val resources: Resources
): RxViewModel(){

    /**
     * Holds the code as typed. A null or empty value is rejected before any length check or
     * request.
     */
    val otpKey: MutableLiveData<String> = MutableLiveData()
    val phoneNumber: MutableLiveData<String> = MutableLiveData()

    fun onVerifyClicked(view: View) {
        if (otpKey.value.isNullOrEmpty()) {
            mState.value = ErrorState("otpKey", RuntimeException(resources.getString(R.string.error_empty_otp)))
        } else {
            // The length ignores leading and trailing whitespace, so " 123456 " counts as 6 and
            // passes, while otpKey.value itself goes to the repository unchanged.
            val length = otpKey.value?.let { TextUtils.getTrimmedLength(it) }!!
            if (length != 6) {
                mState.value = ErrorState(
                    "otpKey",
                    RuntimeException(resources.getString(R.string.error_min_length_otp))
                )
            } else {
                launch {
                    // Loading is set before the request so observers can show progress. Later
                    // results use postValue because they are produced inside the IO context.
                    mState.value = LoadingState("verify")
                    try {
                        withContext(Dispatchers.IO) {
                            val response = onboardRepository.verifyOTPToActivate(
                                otpKey.value!!,
                                phoneNumber.value.toString()
                            )
                            if (response.success) {
                                val successMsg = resources.getString(R.string.success_message_activate)
                                mState.postValue(SuccessState("otpKey", successMsg))
                            } else {
                                val ex = RuntimeException(resources.getString(R.string.error_verify_otp_request))
                                mState.postValue(ErrorState("otpKey", ex))
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions from the repository call propagate out of withContext and are
                        // caught here under the "verify" tag, not "otpKey", which separates failed
                        // requests from rejected or refused codes.
                        mState.setValue(ErrorState("verify", e))
                    }
                }
            }
        }
    }

    /**
     * Runs no validation and sends whatever phoneNumber holds. Every state it emits is tagged
     * "resend".
     */
    fun onResendOTPClicked(view: View) {
        launch {
            mState.value = LoadingState("resend")
            try {
                withContext(Dispatchers.IO) {
                    // The number is sent as registered, with its country code, as in verify.
                    val response = onboardRepository.resendOTP(
                        phoneNumber.value.toString()
                    )
                    if (response.success) {
                        val successMsg = resources.getString(R.string.success_message_otp)
                        mState.postValue(SuccessState("resend", successMsg))
                    } else {
                        val ex = RuntimeException(resources.getString(R.string.error_otp_sent_request))
                        mState.postValue(ErrorState("resend", ex))
                    }
                }
            } catch (e: Exception) {
                mState.setValue(ErrorState("resend", e))
            }
        }
    }
}
