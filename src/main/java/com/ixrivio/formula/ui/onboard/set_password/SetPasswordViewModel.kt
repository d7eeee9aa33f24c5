/*
 * Resets a password by checking the OTP and new password the user entered, then asking the
 * repository to apply them, and it can also request a fresh OTP. Each outcome is pushed into
 * mState as a loading, success or error state carrying a string tag. The tag ("set-password",
 * "password", "confirm-password" or "resend") tells the observer which field or action the state
 * belongs to. Both handlers read the same phoneNumber value.
 */
package com.ixrivio.formula.ui.onboard.set_password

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

/**
 * The resources are used only to turn string ids into user-facing messages for the states.
 */
class SetPasswordViewModel(
    private val onboardRepository: OnboardRepository,
    private val resources: Resources
) : RxViewModel() {

    /**
     * These four values are read by the click handlers; nothing in this class writes to them.
     */
    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    val otpKey: MutableLiveData<String> = MutableLiveData()
    val newPassword: MutableLiveData<String> = MutableLiveData()
    val confirmNewPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * The checks run in a fixed order and only the first failure is reported, so the network call
     * starts only after every check has passed.
     */
    fun onVerifyClicked(view: View) {
        if (otpKey.value.isNullOrEmpty()) {
            mState.value = ErrorState(
                "set-password",
                RuntimeException(resources.getString(R.string.error_empty_otp))
            )
            return
        }
        // TextUtils trims leading and trailing whitespace before counting, so " 12345 " counts 5
        // and is rejected, while " 123456 " counts 6 and passes.
        if (TextUtils.getTrimmedLength(otpKey.value!!) != 6) {
            mState.value = ErrorState(
                "set-password",
                RuntimeException(resources.getString(R.string.error_min_length_otp))
            )
            return
        }
        if (newPassword.value.isNullOrEmpty()) {
            mState.value = ErrorState(
                "password",
                RuntimeException(resources.getString(R.string.error_empty_password))
            )
            return
        }

        // "  pass123" counts 7 after trimming and is rejected, while "pass1234" counts 8 and
        // passes.
        if (TextUtils.getTrimmedLength(newPassword.value!!) < 8) {
            mState.value = ErrorState(
                "password",
                RuntimeException(resources.getString(R.string.error_min_length_password))
            )
            return
        }
        if (newPassword.value != null) {
            // The comparison uses the untrimmed strings, so "pass1234" and "pass1234 " count as a
            // mismatch.
            if (newPassword.value != confirmNewPassword.value) {
                mState.value = ErrorState(
                    "confirm-password",
                    RuntimeException(resources.getString(R.string.error_password_does_not_match))
                )
                return
            }
        }

        launch {
            // This is set on the launching context before the switch to the IO dispatcher, so
            // observers see loading before the request starts.
            mState.value = LoadingState("set-password")
            try {
                withContext(Dispatchers.IO) {
                    val otp = otpKey.value!!
                    val newPass = newPassword.value!!
                    // Phone number arrives with its country code, as the reset was requested
                    val phoneNo = phoneNumber.value.toString()
                    val result = onboardRepository.resetPassword(otp, newPass, phoneNo)
                    if (result.success) {
                        // This code runs on an IO thread, so it uses postValue instead of
                        // assigning value.
                        mState.postValue(
                            SuccessState(
                                "set-password",
                                resources.getString(R.string.success_message_password_set)
                            )
                        )
                    } else {
                        mState.postValue(
                            ErrorState(
                                "set-password",
                                RuntimeException(resources.getString(R.string.error_password_set_request))
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception from the repository call leaves withContext and reaches this point
                // on the launching context, which is why value is assigned directly here.
                mState.value = ErrorState("set-password", e)
            }
        }
    }

    /**
     * Unlike verification, resending runs no input checks, so an unset phone number is still sent.
     */
    fun resendOTPClicked(view: View) {
        launch {
            mState.value = LoadingState("resend")
            try {
                withContext(Dispatchers.IO) {
                    // Same number as in onVerifyClicked, so both requests name the same number.
                    val phoneNo = phoneNumber.value.toString()
                    val result = onboardRepository.resendOTP(phoneNo)
                    if (result.success) {
                        mState.postValue(
                            SuccessState(
                                "resend",
                                resources.getString(R.string.success_message_otp)
                            )
                        )
                    } else {
                        mState.postValue(
                            ErrorState(
                                "resend",
                                RuntimeException(resources.getString(R.string.error_otp_sent_request))
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                mState.value = ErrorState("resend", e)
            }
        }
    }
}
