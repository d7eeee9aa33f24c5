/*
 * Loads the app configuration, stores it in preferences and publishes it, then uses the shared
 * state to say which screen comes next. A LoadingState is set first, and the fetch runs on the IO
 * dispatcher after a fixed delay. A failed fetch sets ErrorState and ends the coroutine, so the
 * routing step runs only after the configuration has been saved. Routing picks "app-home" when the
 * stored "auth_token" string is non-empty and "app-landing" otherwise.
 */
package com.ixrivio.formula.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.OnboardRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val onboardRepository: OnboardRepository,
    private val prefs: ToppersFormulaPrefsHelper
)
    : RxViewModel() {

    val appConfigurationItem = MutableLiveData<AppConfigurationItem>()

    fun getAppConfigurationData() {

        launch {

            mState.value = LoadingState("app-config")

            delay(Constants.API_DELAY)

            try{
                withContext(Dispatchers.IO) {
                    val appConfigurationResponse = onboardRepository.getAppConfiguration()
                    prefs.putValue(Constants.Prefs.APP_CONFIG, appConfigurationResponse)
                    // postValue is used because this block runs on the IO dispatcher, where
                    // LiveData does not allow setting the value directly.
                    appConfigurationItem.postValue(appConfigurationResponse)
                }

            }catch (e: Exception){
                mState.value = ErrorState("app-config", e)
                return@launch
            }

            try{

                // Runs back on the coroutine's original context after withContext returns, so
                // mState can be set directly here.
                val hasToken = prefs.getString("auth_token")
                    .isNotEmpty()

                if(hasToken) {
                    mState.value = SuccessState("app-home")
                }else{
                    mState.value = SuccessState("app-landing")
                }

            } catch (e: Exception){
                mState.value = ErrorState("app-config", e)
            }
        }
    }
}
