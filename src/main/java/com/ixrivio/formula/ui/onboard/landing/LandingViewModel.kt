/*
 * Holds the app configuration, read from preferences once at construction and exposed as LiveData
 * for the landing screen, and navigates from the landing screen to the login options when login is
 * clicked.
 */
package com.ixrivio.formula.ui.onboard.landing

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.utils.RxViewModel

class LandingViewModel(private val prefs: ToppersFormulaPrefsHelper) : RxViewModel() {

    val appConfigurationItem = MutableLiveData<AppConfigurationItem>()

    init {
        appConfigurationItem.value = prefs.getConfigurationItem()
    }

    fun onLoginClicked(view: View) {
        view.findNavController().navigate(R.id.action_landingFragment_to_loginOptionFragment)
    }
}
