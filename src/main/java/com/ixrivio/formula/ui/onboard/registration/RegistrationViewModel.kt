/*
 * Collects sign-up form input in LiveData fields, checks it in a fixed order and, once every check
 * passes, asks the repository to register the user. Each result is published on the inherited
 * mState as an ErrorState, LoadingState or SuccessState with a string key, so the view watches a
 * single stream of states. Errors are keyed by the field name to blame, or by "register" or
 * "register-local" for the request. The click handlers take a View so the layout can call them
 * directly, and the text-change handler clears an input's error.
 */
package com.ixrivio.formula.ui.onboard.registration

import android.content.res.Resources
import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegistrationViewModel(private val onboardRepository: OnboardRepository, private val resources: Resources) : RxViewModel() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val phoneNumberWithCode = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val inviteCode = MutableLiveData<String>()
    val enableMarketing = MutableLiveData<Boolean>()

    /**
     * Marketing opt-in starts as true, so the later enableMarketing.value!! holds unless something
     * sets it to null.
     */
    init {
        enableMarketing.value = true
    }

    fun onCreateAccountClicked(view: View) {

        // The branches run top to bottom and only the first failing check publishes an error, so
        // the user sees one problem at a time in field order.
        when {
            firstName.value.isNullOrEmpty() -> {
                val error =
                    RuntimeException(resources.getString(R.string.error_empty_first_name))

                mState.value = ErrorState("firstName", error)
            }

            lastName.value.isNullOrEmpty() -> {
                val error = RuntimeException(resources.getString(R.string.error_empty_last_name))

                mState.value = ErrorState("lastName", error)
            }

            email.value.isNullOrEmpty() -> {
                val error = RuntimeException(resources.getString(R.string.error_empty_email))

                mState.value = ErrorState("email", error)
            }

            // The !! cannot fail here because the branch above has already caught a null or empty
            // email.
            !Pattern.matches(Patterns.EMAIL_ADDRESS.toString(), email.value!!) -> {
                val error = RuntimeException(resources.getString(R.string.error_invalid_email))

                mState.value = ErrorState("email", error)
            }

            phoneNumber.value.isNullOrEmpty() -> {
                val error = RuntimeException(resources.getString(R.string.error_empty_phone_number))

                mState.value = ErrorState("phoneNumber", error)
            }

            // The length is counted after trimming surrounding whitespace, so "  12345  " counts
            // as 5 and fails the 10-character minimum.
            TextUtils.getTrimmedLength(phoneNumber.value!!) < 10 -> {
                val error = RuntimeException(resources.getString(R.string.error_min_length_phone_number))

                mState.value = ErrorState("phoneNumber", error)
            }

            password.value.isNullOrEmpty() -> {
                val error = RuntimeException(resources.getString(R.string.error_empty_password))

                mState.value = ErrorState("password", error)
            }

            // Trimmed as well, so "   abcd   " counts as 4 and is refused.
            TextUtils.getTrimmedLength(password.value!!) < 8 -> {
                val error = RuntimeException(resources.getString(R.string.error_min_length_password))

                mState.value = ErrorState("password", error)
            }

            // The invite code is optional: null or empty passes, "ab" fails and "abc" passes.
            !inviteCode.value.isNullOrEmpty() && inviteCode.value!!.length < 3 -> {
                val error = RuntimeException(resources.getString(R.string.error_min_length_invitecode))

                mState.value = ErrorState("inviteCode", error)
            }

            else -> {

                // Context : Make a proper request call to register the user

                launch {

                    // The loading state is set before the request begins, so the view can show
                    // progress.
                    mState.value = LoadingState("register")

                    try {
                        withContext(Dispatchers.IO) {
                            // Every required field is known to be non-empty here, so these !!
                            // calls rely on the checks above; a missing invite code is sent as an
                            // empty string.
                            val response = onboardRepository.registerUser(
                                firstName.value!!,
                                lastName.value!!,
                                email.value!!,
                                phoneNumberWithCode.value.toString(),
                                password.value!!,
                                inviteCode.value ?: "",
                                enableMarketing.value!!
                            )

                            // postValue is used because this block runs on the IO dispatcher, and
                            // LiveData's setValue may only be called on the main thread.
                            if (response.success) {
                                mState.postValue(
                                    SuccessState(
                                        "register",
                                        resources.getString(R.string.success_message_register)
                                    )
                                )
                            } else {
                                val error =
                                    RuntimeException(resources.getString(R.string.error_register_request))
                                // The key "register-local" lets the view tell a server reply that
                                // reports failure apart from a thrown exception, which is keyed
                                // "register".
                                mState.postValue(ErrorState("register-local", error))
                            }
                        }
                    } catch (error: Exception) {
                        // Any exception from the repository call ends up here and is published
                        // under the request key.
                        mState.value = ErrorState("register", error)
                    }
                }
            }
        }
    }

    /**
     * Navigation goes through the NavController found from the clicked view.
     */
    fun onSigninClicked(view: View) {
        view.findNavController()
            .navigate(R.id.action_registrationFragment_to_loginFragment)
    }

    /**
     * Any change of text clears the layout's error message, whatever was typed.
     */
    fun onTextChanged(str: Editable, input: TextInputLayout) {
        input.error = null
    }
}
