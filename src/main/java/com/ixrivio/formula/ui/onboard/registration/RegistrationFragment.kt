/*
 * Runs the registration screen: it binds the form to RegistrationViewModel, watches the model's
 * state, and either shows a progress dialog, routes errors to form fields or a flashbar, or moves
 * on to OTP verification. onCreate subscribes to mState once for the fragment's lifetime.
 * onViewCreated wires the parts that need the view: the binding variable, the country code picker,
 * the terms and privacy links that open in a custom tab, and the padded full phone number. The
 * overridden showError puts field-tagged constraint errors on the matching TextInputLayout and
 * sends everything else to the base implementation.
 */
package com.ixrivio.formula.ui.onboard.registration

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.FragmentRegistrationBinding
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.makeLinks
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationFragment: BaseFragment<FragmentRegistrationBinding, RegistrationViewModel>() {

    private val prefs : ToppersFormulaPrefsHelper by inject()
    private val registrationViewModel : RegistrationViewModel by viewModel()

    override fun onInflateLayout(): Int {
        return R.layout.fragment_registration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer's owner is the fragment itself, not viewLifecycleOwner, so it is registered
        // once per fragment instance and is not added again when the view is recreated.
        registrationViewModel.mState.observe(this) {
            if(it is LoadingState) {
                showProgress(Constants.Tag.DIALOG)
            }
            else if(it is ErrorState) {
                hideProgress(Constants.Tag.DIALOG)
                when(it.tag) {
                    "firstName","lastName","email","phoneNumber","password", "register-local" ->  {
                        showError(it.tag, "CONSTRAINT_VIOLATION_TYPE", it.throwable.message!!)
                    }
                    else -> {
                        // Any other tag is treated as a remote failure. The checks run in order:
                        // 500, then 401, then per-field errors, then a single flashbar message
                        // built from the exception's own type and text.
                        val exception = ExceptionManager.transformToApiException(it.throwable)
                        if(exception is ExceptionManager.ApiException) {
                            if(exception.code == 500) {
                                showInternalError()
                            }
                            else if(exception.code == 401) {
                                showUnAuthorized()
                            }
                            else if(exception.errors.isNotEmpty())
                                exception.errors.forEach {
                                    // Each server field error goes through the overridden
                                    // showError with its field name as the tag. For example, field
                                    // "email" with a constraint-violation type ends up on
                                    // inputEmail.
                                    showError(it.field, exception.exceptionType!!, it.message)
                                }
                            else
                                showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                        }
                        else showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }
            }
            else if(it is SuccessState) {
                hideProgress(Constants.Tag.DIALOG)
                (requireActivity() as? OnboardActivity)?.startSMSListener()
                val action = RegistrationFragmentDirections.actionRegistrationFragmentToOTPVerifyFragment(registrationViewModel.phoneNumberWithCode.value)
                findNavController().navigate(action)
                showSuccess(it.message) {

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.setRegistrationViewModel(registrationViewModel)
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Registration Screen")
        (requireActivity() as? OnboardActivity)?.changeStatusBarColor(R.color.color_3A559F)
        // Linking the picker to the phone input makes fullNumber combine the selected country code
        // with the typed digits.
        dataBinding?.countryCodePicker?.registerCarrierNumberEditText(dataBinding?.inputPhoneNumber?.editText)
        dataBinding?.lblTerms?.makeLinks(
                Pair(getString(R.string.terms_of_user), View.OnClickListener {
                    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().setToolbarColor(
                            ResourcesCompat.getColor(resources, R.color.color_3A559F, null)
                    ).build()
                    // The link targets come from the cached configuration in prefs, not from
                    // resources.
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(prefs.configurationItem?.legalDocs?.toc))
                }),
                Pair(getString(R.string.privacy_policy), View.OnClickListener {
                    val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().setToolbarColor(
                            ResourcesCompat.getColor(resources, R.color.color_3A559F, null)
                    ).build()
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(prefs.configurationItem?.legalDocs?.privacyPolicy))
                }),
        )

        registrationViewModel.phoneNumber.observe(viewLifecycleOwner) {
            // Recomputes from the picker, not from the emitted value. For example, a fullNumber of
            // "919876543210" (12 characters) becomes "00919876543210", while numbers of 14 or more
            // characters stay unchanged.
            registrationViewModel.phoneNumberWithCode.value = dataBinding?.countryCodePicker?.fullNumber?.padStart(14, '0')
        }
    }

    override fun showError(tag: Any?, exceptionType: String, error: String) {
        when(exceptionType){
            "PHONE_NUMBER_USED" -> {
                // The server text is replaced with a localized message; the tag is kept.
                super.showError(tag, exceptionType, getString(R.string.error_phone_number_used))
            }
            "CONSTRAINT_VIOLATION_TYPE" -> {

                // inviteCode is handled here but is missing from onCreate's local tag list, so it
                // only arrives through server field errors.
                when(tag) {
                    "firstName" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputFirstName).error = error
                    }
                    "lastName" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputLastName).error = error
                    }
                    "email" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputEmail).error = error
                    }
                    "phoneNumber" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputPhoneNumber).error = error
                    }
                    "password" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputPassword).error = error
                    }
                    "inviteCode" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputInviteCode).error = error
                    }

                    else -> super.showError(Constants.Tag.FLASHBAR, exceptionType, error)
                }
            }
            else -> {
                // All other exception types keep their original tag and message.
                super.showError(tag, exceptionType, error)
            }
        }
    }
}
