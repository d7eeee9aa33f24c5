/*
 * Runs a login screen: it watches the view model's state, shows a progress dialog while loading,
 * and on success opens the main activity and finishes the host activity. Errors either go to the
 * phone or password input fields or fall through to the base fragment's error handling, with
 * showError overridden to intercept two exception types. onViewCreated binds the view model into
 * the layout and links the country code picker to the phone field. It also keeps a padded full
 * number in sync and turns the terms and privacy labels into links that open in a custom tab,
 * using URLs from the stored configuration.
 */
package com.ixrivio.formula.ui.onboard.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.FragmentLoginBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.makeLinks
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import retrofit2.HttpException

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {

    /**
     * Resolved lazily through Koin, so the observer in onCreate and the data binding in
     * onViewCreated both read this one field's single value.
     */
    private val loginViewModel: LoginViewModel by lazy {
        getViewModel()
    }

    /**
     * Only read when a legal link is tapped, so the preferences helper is not fetched from the
     * Koin root scope before then.
     */
    private val prefs: ToppersFormulaPrefsHelper by lazy {
        getKoin().rootScope.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer's owner is the fragment rather than viewLifecycleOwner, so the observation
        // lasts across recreations of the view for as long as the fragment lives.
        loginViewModel.mState.observe(this, Observer<State> { state ->
            when (state) {
                is LoadingState -> {
                    // Paired with hideProgress(Constants.Tag.DIALOG) in the error and success
                    // branches, which use the same argument.
                    showProgress(Constants.Tag.DIALOG)
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // The tags "phoneNumber" and "password" mark input validation failures; their
                    // message is sent to showError as CONSTRAINT_VIOLATION_TYPE so it appears on
                    // the matching field. Any other tag is treated as a request failure.
                    when (state.tag) {
                        "phoneNumber", "password" -> {
                            showError(
                                state.tag,
                                "CONSTRAINT_VIOLATION_TYPE",
                                state.throwable.message!!
                            )
                        }
                        else -> {
                            // For an HTTP failure, an ApiException with code 401 shows the
                            // credential-mismatch text under tag 4. An empty type sends that to
                            // the base handler. If the transformed value is not an ApiException,
                            // only the progress dialog is hidden.
                            if (state.throwable is HttpException) {
                                val transFormedThrowable =
                                    ExceptionManager.transformToApiException(state.throwable)
                                if (transFormedThrowable is ExceptionManager.ApiException) {
                                    if (transFormedThrowable.code == 401) {
                                        showError(
                                            4,
                                            "",
                                            getString(R.string.error_credential_not_match)
                                        )
                                    } else if (transFormedThrowable.errors.isNotEmpty()) {
                                        // Each field error is reported separately; for example, a
                                        // response with two entries in errors produces two
                                        // showError calls, each carrying the shared exceptionType.
                                        transFormedThrowable.errors.forEach {
                                            showError(
                                                it.field,
                                                transFormedThrowable.exceptionType!!,
                                                it.message
                                            )
                                        }
                                    } else {
                                        showError(
                                            4,
                                            transFormedThrowable.exceptionType!!,
                                            transFormedThrowable.message!!
                                        )
                                    }
                                }
                            } else {
                                // Non-HTTP failures are transformed too, but handled differently
                                // from the HTTP path: code 500 goes to showInternalError and 401
                                // goes to showUnAuthorized instead of the credential message.
                                when (val transFormedThrowable =
                                    ExceptionManager.transformToApiException(state.throwable)) {
                                    is ExceptionManager.ApiException -> {
                                        if (transFormedThrowable.code == 500) {
                                            showInternalError()
                                        } else if (transFormedThrowable.code == 401) {
                                            showUnAuthorized()
                                        } else if (transFormedThrowable.errors.isNotEmpty()) {
                                            transFormedThrowable.errors.forEach {
                                                showError(
                                                    it.field,
                                                    transFormedThrowable.exceptionType!!,
                                                    it.message
                                                )
                                            }
                                        } else {
                                            showError(
                                                4,
                                                transFormedThrowable.exceptionType!!,
                                                transFormedThrowable.message!!
                                            )
                                        }
                                    }
                                    else -> {
                                        // A transformed throwable that is not an ApiException is
                                        // shown as a generic message under tag 4 with an empty
                                        // exception type.
                                        showError(
                                            4,
                                            "",
                                            transFormedThrowable.message!!
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                is SuccessState -> {
                    // The dialog is hidden before leaving; finishing the host activity takes it
                    // off the back stack, so pressing back from the main activity does not return
                    // here.
                    hideProgress(Constants.Tag.DIALOG)
                    startActivity(Intent(requireActivity(), AppMainActivity::class.java))
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * AUTHENTICATION_FAILED replaces the incoming message with the local credential-mismatch
     * string. CONSTRAINT_VIOLATION_TYPE is shown on an input field. Every other type goes
     * unchanged to the base implementation.
     */
    override fun showError(tag: Any?, exceptionType: String, error: String) {
        when (exceptionType) {
            "AUTHENTICATION_FAILED" -> {
                super.showError(
                    tag,
                    "AUTHENTICATION_FAILED",
                    getString(R.string.error_credential_not_match)
                )
            }
            "CONSTRAINT_VIOLATION_TYPE" -> {
                // Only the two known tags are handled; a constraint violation with any other tag
                // shows nothing.
                when (tag) {
                    "phoneNumber" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputPhoneNumber)
                            .setError(error)
                    }
                    "password" -> {
                        view!!.findViewById<TextInputLayout>(R.id.inputPassword)
                            .setError(error)
                    }
                }
            }
            else -> {
                super.showError(tag, exceptionType, error)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        dataBinding?.loginViewModel = loginViewModel
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Login Screen")
        (requireActivity() as? OnboardActivity)?.changeStatusBarColor(
            R.color.color_3A559F
        )
        // Registering the phone EditText with the picker lets fullNumber combine the selected
        // country code with the typed digits.
        dataBinding?.countryCodePicker?.registerCarrierNumberEditText(dataBinding?.inputPhoneNumber?.editText)
        // Keep the full number (with country code) zero-padded to 14 digits
        loginViewModel.phoneNumber.observe(viewLifecycleOwner, {
            // Recomputed on every phoneNumber change. A 12-digit full number such as 919876543210
            // becomes 00919876543210, while a number already 14 digits or longer is left as is,
            // because padStart only adds characters.
            loginViewModel.phoneNumberWithCode.value =
                dataBinding?.countryCodePicker?.fullNumber?.padStart(14, '0')
        })
        dataBinding?.lblTerms?.let {
            // Each pair joins a label string to a click listener. Both listeners open a custom tab
            // with the same toolbar colour, and each reads its URL from the configuration only at
            // tap time.
            it.makeLinks(
                Pair(getString(R.string.terms_of_user), View.OnClickListener {
                    CustomTabsIntent.Builder()
                        .setToolbarColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.color_3A559F,
                                null
                            )
                        )
                        .build()
                        .launchUrl(requireContext(), Uri.parse(prefs.configurationItem?.legalDocs?.toc))
                }),
                Pair(getString(R.string.privacy_policy), View.OnClickListener {
                    CustomTabsIntent.Builder()
                        .setToolbarColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.color_3A559F,
                                null
                            )
                        )
                        .build()
                        .launchUrl(requireContext(), Uri.parse(prefs.configurationItem?.legalDocs?.privacyPolicy))
                })
            )
        }
    }

    /**
     * Gives the base fragment the layout resource that the FragmentLoginBinding is built from.
     */
    override fun onInflateLayout() = R.layout.fragment_login

}
