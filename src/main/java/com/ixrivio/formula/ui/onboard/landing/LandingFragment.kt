package com.ixrivio.formula.ui.onboard.landing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.FragmentLandingBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.activity.OnboardViewModel
import com.ixrivio.formula.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandingFragment : BaseFragment<FragmentLandingBinding, LandingViewModel>() {

    /**
     * Scoped to the activity, so this instance is shared with the other onboarding screens.
     */
    private val onboardViewModel: OnboardViewModel by sharedViewModel(from = { requireActivity() })
    private val landingViewModel: LandingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dataBinding is nullable; if it is null, binding setup and the browse listener are
        // skipped.
        dataBinding?.landingViewModel = landingViewModel
        (requireActivity() as? OnboardActivity)?.setAnalyticsScreen("Landing Screen")
        (requireActivity() as? OnboardActivity)?.run {
            changeStatusBarColor(R.color.color_F9F9F9)
            // Clears the toolbar's navigation icon while this screen is shown (none is found yet
            // while a recreated activity restores this screen).
            findViewById<Toolbar>(R.id.onboardToolbar)?.navigationIcon = null
        }
        dataBinding?.btnBrowse?.setOnClickListener {
            startActivity(Intent(requireContext(), AppMainActivity::class.java))
            // Finishing the host means Back from AppMainActivity does not return to onboarding.
            requireActivity().finish()
        }
        // The ViewModel sets its value once in init, so this usually fires once per view and
        // builds a new adapter for it.
        landingViewModel.appConfigurationItem.observe(viewLifecycleOwner) {
            getView()!!.findViewById<ViewPager>(R.id.viewPager).adapter =
                LandingPagerAdapter(requireContext(), it.homeCarousel)
        }
    }

    override fun onInflateLayout(): Int = R.layout.fragment_landing

}
