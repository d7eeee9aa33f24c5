/*
 * Collects a phone number for password recovery and reacts to the view model's state: a progress
 * dialog while loading, mapped error messages on failure, and navigation to the set-password
 * screen on success. The country code picker is bound to the phone input, and each change to
 * phoneNumber rebuilds phoneNumberWithCode from the picker's full number, zero-padded to 14
 * characters. That padded value is what gets passed when navigating. Errors go from the mState
 * observer into the overridden showError, which swaps in a localized message for unknown numbers
 * and sends constraint violations either to the input field or to a flashbar.
 */
package com.ixrivio.formula.ui.onboard.forgot_password

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentForgotPasswordBinding
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment :
    BaseFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>() {

    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel()

    override fun onInflateLayout(): Int = R.layout.fragment_forgot_password
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.forgotPasswordViewModel = forgotPasswordViewModel
        val activity = requireActivity() as? OnboardActivity
        activity?.setAnalyticsScreen("Forgot Password Screen")

        // Binds the picker to the phone input, so fullNumber combines the selected country code
        // with the typed digits.
        dataBinding?.countryCodePicker?.registerCarrierNumberEditText(dataBinding?.inputPhoneNumber?.editText)

        forgotPasswordViewModel.phoneNumber.observe(viewLifecycleOwner, {

            // padStart adds zeros only on the left, and only up to 14 characters: a 12-character
            // fullNumber gains two leading zeros, and a longer one is left unchanged. If the
            // binding or picker is null, the value becomes null.
            forgotPasswordViewModel.phoneNumberWithCode.value = dataBinding?.countryCodePicker?.fullNumber?.padStart(14, '0')
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so this
        // observer lasts for the fragment's lifetime rather than for each view.
        forgotPasswordViewModel.mState.observe(this, { state ->
            when (state) {
                is LoadingState -> {
                    showProgress(tag = Constants.Tag.DIALOG)
                }

                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // This tag shows the throwable's own message as a constraint violation.
                    // Every other tag is decoded through ExceptionManager first.
                    when (state.tag) {
                        "phoneNumber" -> {
                            this.showError(
                                tag = state.tag,
                                exceptionType = "CONSTRAINT_VIOLATION_TYPE",
                                error = state.throwable.message!!
                            )
                        }
                        else -> {

                            val exception =
                                ExceptionManager.transformToApiException(state.throwable)

                            // For an ApiException, the code is checked first: 500 and 401 get
                            // dedicated screens. Otherwise, field errors are shown one per field,
                            // and with no field errors the general message goes to the flashbar.
                            if (exception is ExceptionManager.ApiException) {
                                if (exception.code == 500) {
                                    showInternalError()
                                } else if (exception.code == 401) {
                                    this.showUnAuthorized()
                                } else if (exception.errors.isNotEmpty()) {
                                    // Each field error uses err.field as its tag, so showError
                                    // below can put a "phoneNumber" constraint violation on the
                                    // input's error text.
                                    for (err in exception.errors) {
                                        showError(
                                            tag = err.field,
                                            exceptionType = exception.exceptionType!!,
                                            error = err.message
                                        )
                                    }
                                } else {
                                    this.showError(
                                        tag = Constants.Tag.FLASHBAR,
                                        exceptionType = exception.exceptionType!!,
                                        error = exception.message!!
                                    )
                                }
                            } else {
                                // With an empty exception type, this call falls through to the
                                // base showError branch unchanged.
                                this.showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                            }
                        }
                    }


                }

                is SuccessState -> {
                    hideProgress(tag = Constants.Tag.DIALOG)
                    val activity = requireActivity() as? OnboardActivity
                    activity?.startSMSListener()
                    this.showSuccess(message = state.message, func = {

                    })
                    // Passes the padded phoneNumberWithCode the request was made for.
                    val action =
                        ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToSetPasswordFragment(
                            forgotPasswordViewModel
                                .phoneNumberWithCode.value
                        )

                    findNavController().navigate(action)


                }

            }
        })
    }

    override fun showError(tag: Any?, exceptionType: String, error: String) {

        // The choice depends on exceptionType first and then on tag. PHONE_NUMBER_NOT_FOUND
        // replaces the server text with a string resource. A constraint violation tagged
        // phoneNumber sets the TextInputLayout error, and every other constraint-violation tag,
        // including forgot-password, goes to the flashbar. Any other type passes to the base
        // method as given.
        if (exceptionType == "PHONE_NUMBER_NOT_FOUND") {
            super.showError(
                tag, exceptionType, getString(R.string.error_phone_number_not_found)
            )

        } else if (exceptionType == "CONSTRAINT_VIOLATION_TYPE") {
            if (tag == "phoneNumber") {
                requireView().findViewById<TextInputLayout>(R.id.inputPhoneNumber).error = error
            } else if (tag == "forgot-password") {
                super.showError(Constants.Tag.FLASHBAR, exceptionType, error)
            } else {
                super.showError(Constants.Tag.FLASHBAR, exceptionType, error)
            }
        } else {
            super.showError(tag, exceptionType, error)
        }


    }

}
