/*
 * Validates the entered phone number and, if it passes, asks the repository to start a password
 * reset. Each outcome is reported through mState as an ErrorState, LoadingState or SuccessState.
 * The phoneNumber field is used only for validation, while the request sends the value of
 * phoneNumberWithCode.
 */
package com.ixrivio.formula.ui.onboard.forgot_password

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

class ForgotPasswordViewModel(
    private val onboardRepository: OnboardRepository,
    private val resources: Resources
) : RxViewModel() {

    val phoneNumber = MutableLiveData<String>()
    val phoneNumberWithCode = MutableLiveData<String>()

    fun onForgotPasswordClicked(view: View) {
        if (phoneNumber.value.isNullOrEmpty()) {
            // The "phoneNumber" tag marks an input error on that field, while the request outcomes
            // below are tagged "forgot-password".
            mState.value = ErrorState(
                "phoneNumber",
                RuntimeException(resources.getString(R.string.error_empty_phone_number))
            )
        } else if (phoneNumber.value?.let { TextUtils.getTrimmedLength(it) }!! < 10) {
            mState.value =
                ErrorState(
                    "phoneNumber",
                    RuntimeException(resources.getString(R.string.error_min_length_phone_number))
                )
        } else {
            launch {
                mState.value = LoadingState("forgot-password")
                try {
                    withContext(Dispatchers.IO) {
                        val response =
                            onboardRepository.forgotPasswordRequestInit(phoneNumberWithCode.value.toString())
                        // A response without success becomes an ErrorState with a fixed message
                        // rather than the server's own error.
                        if (response.success) {
                            // postValue is needed because this block runs on an IO thread, where
                            // LiveData does not allow its value to be set directly.
                            mState.postValue(
                                SuccessState(
                                    "forgot-password",
                                    resources.getString(R.string.success_message_forgot_password)
                                )
                            )
                        }else{
                            mState.postValue(
                                ErrorState(
                                    "forgot-password", RuntimeException(
                                        resources.getString(R.string.error_password_reset_request)
                                    )
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // Exceptions thrown by the request, including those from inside the IO block,
                    // end here as an ErrorState that carries the exception itself.
                    mState.value = ErrorState("forgot-password", ex)
                }
            }
        }
    }
}
