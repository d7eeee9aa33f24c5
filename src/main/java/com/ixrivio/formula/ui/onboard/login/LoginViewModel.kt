/*
 * Validates the phone number and password held in LiveData fields and, once both pass, logs in
 * through the repository and stores the token and user profile in preferences. Each outcome is
 * reported by assigning an ErrorState, LoadingState or SuccessState to mState, tagged with the
 * field name or "login". The other two actions are forgot-password navigation and clearing a
 * field's error on edit.
 */
package com.ixrivio.formula.ui.onboard.login

import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val onboardRepository: OnboardRepository,
    private val resources: Resources,
    private val prefs: ToppersFormulaPrefsHelper
): RxViewModel() {

    /**
     * Raw input used only for validation; the login request itself sends phoneNumberWithCode.
     */
    val phoneNumber = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val phoneNumberWithCode = MutableLiveData<String>()

    fun onSignInClicked(view: View) {
        // Checks run in order and stop at the first failure, so a missing phone number is reported
        // before any password error.
        if (phoneNumber.value.isNullOrEmpty()) {
            mState.value = ErrorState(
                tag =  "phoneNumber",
                throwable = RuntimeException(
                    resources.getString(R.string.error_empty_phone_number)
                )
            )
            return
        }

        // Leading and trailing whitespace is not counted: "  987654321 " has trimmed length 9 and
        // fails here.
        if (TextUtils.getTrimmedLength(phoneNumber.value!!) < 10) {
            mState.value = ErrorState(
                tag = "phoneNumber",
                throwable = RuntimeException(
                    resources.getString(R.string.error_min_length_phone_number)
                )
            )
            return
        }

        if (password.value.isNullOrEmpty()) {
            mState.value = ErrorState(
                tag = "password",
                throwable = RuntimeException(
                    resources.getString(R.string.error_empty_password)
                )
            )
            return
        }

        if (TextUtils.getTrimmedLength(password.value!!) < 8) {
            mState.value = ErrorState(
                tag = "password",
                throwable = RuntimeException(
                    resources.getString(R.string.error_min_length_password)
                )
            )
            return
        }

        // Loading is published first, then a one-second pause runs before the request starts.
        launch {
            mState.value = LoadingState("login")
            delay(1_000)
            try {
                // Log in, store the token, then load and store the user's profile
                withContext(Dispatchers.IO) {
                    val response = onboardRepository.loginUser(
                        phoneNumberWithCode.value ?: "",
                        password.value!!
                    )
                    // The token is stored before the profile call, so it stays saved even if that
                    // call then fails.
                    prefs.putValue("auth_token", response.token)
                    val userItemResponse = onboardRepository.getUserProfile(
                        phoneNumberWithCode.value ?: ""
                    )

                    prefs.putValue("user_item", userItemResponse)
                    // postValue hands the update off from the IO dispatcher; the catch below runs
                    // after withContext has returned to the launching context, so it sets the
                    // value directly.
                    mState.postValue(SuccessState("login"))
                }
            } catch (ex: Exception) {
                mState.setValue(ErrorState("login", ex))
            }
        }

    }

    fun onForgotPasswordClicked(view: View) {
        view.findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
    }

    /**
     * Clears the layout's error message on any edit; the changed text itself is ignored.
     */
    fun onTextChanged(str: Editable, input: TextInputLayout) {
        input.error = null
    }
}
