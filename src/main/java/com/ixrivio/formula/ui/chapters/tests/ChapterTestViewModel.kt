/*
 * Loads a chapter's tests and the app configuration off the main thread, stores the configuration
 * in prefs and publishes both through LiveData, reporting progress through the inherited mState.
 * liveMode starts as true.
 */
package com.ixrivio.formula.ui.chapters.tests

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.ChapterTestItem
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterTestViewModel(val repository: CourseRepository, val prefs: ToppersFormulaPrefsHelper) : RxViewModel() {

    val liveMode: MutableLiveData<Boolean> = MutableLiveData()

    val chapterTestList = MutableLiveData<List<ChapterTestItem>>()

    val appConfigData = MutableLiveData<AppConfigurationItem>()

    init {
        liveMode.value = true
    }

    fun onInstructionVideoClicked(view: View) {

    }

    fun getChapterList(chapterId: Long) {
        launch {
            mState.value = LoadingState("chapter-list")
            // Waits Constants.API_DELAY after the loading state before calling the repository.
            delay(Constants.API_DELAY)

            try {
                withContext(Dispatchers.IO) {
                    val list: List<ChapterTestItem> = repository.getChapterTestsList(chapterId)
                    val appConfig = repository.getAppConfiguration()
                    // The configuration is saved to prefs before it is posted to appConfigData.
                    prefs.putValue(Constants.Prefs.APP_CONFIG, appConfig)

                    appConfigData.postValue(appConfig)
                    mState.postValue(SuccessState("chapter-list"))
                    // On an empty list EmptyState follows SuccessState; since postValue keeps only
                    // the latest pending value, observers may see only EmptyState.
                    if (list.isEmpty()) {
                        mState.postValue(EmptyState())
                    }
                    chapterTestList.postValue(list)
                }

            } catch (e: Exception) {
                // A failure in either repository call or the prefs write lands here before
                // anything has been posted.
                mState.value = ErrorState("chapter-list", e)
            }
        }
    }
}
