/*
 * Shows the onboarding choice between creating an account and signing in, sending each button to
 * its navigation destination. On creation it names the analytics screen, makes the status bar
 * transparent and tints the host toolbar's navigation icon. The terms label gets a link that opens
 * the terms URL from stored configuration in a Custom Tab.
 */
package com.ixrivio.formula.ui.onboard.loginoption

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.ixrivio.formula.R
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.FragmentLoginOptionBinding
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.extensions.makeLinks
import org.koin.android.ext.android.inject

class LoginOptionFragment : BaseFragment<FragmentLoginOptionBinding, ViewModel>() {

    /**
     * Koin's inject resolves lazily, so the prefs helper is first fetched when the terms link is
     * tapped.
     */
    private val prefs by inject<ToppersFormulaPrefsHelper>()

    override fun onInflateLayout(): Int {
        return R.layout.fragment_login_option
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Login Option Screen")

        (requireActivity() as OnboardActivity).changeStatusBarColor(android.R.color.transparent)

        // Each ?. skips the tint when the activity has no such toolbar or the toolbar has no
        // navigation icon.
        requireActivity().findViewById<Toolbar>(R.id.onboardToolbar)?.navigationIcon?.setTintList(
            ResourcesCompat.getColorStateList(
                resources, R.color.color_9A9A9A, null
            )
        )

        dataBinding?.btnCreateAccount?.setOnClickListener {
            findNavController().navigate(R.id.action_loginOptionFragment_to_registrationFragment)
        }

        dataBinding?.btnSignin?.setOnClickListener {
            findNavController().navigate(R.id.action_loginOptionFragment_to_loginFragment)
        }

        dataBinding?.lblTerms?.makeLinks(
            Pair(
                getString(R.string.terms_of_user), View.OnClickListener {
                    // If the configuration, its legal docs or the toc URL is null, the tap does
                    // nothing.
                    prefs.configurationItem?.legalDocs?.toc?.let {
                        val builder = CustomTabsIntent.Builder()
                            .setToolbarColor(
                                ResourcesCompat.getColor(
                                    resources,
                                    R.color.color_3A559F,
                                    null
                                )
                            )
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(it))
                    }
                }
            )
        )
    }
}
