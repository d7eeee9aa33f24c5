/*
 * Loads the course list for the topics screen and exposes it as LiveData, along with the stored
 * app configuration and a selected course. getCourseList first sets a loading state and waits one
 * second. It then fetches on the IO dispatcher and posts a success state and the list, or sets an
 * error. Every state it sets is tagged "course-list" and goes to the inherited mState.
 */
package com.ixrivio.formula.ui.topics

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicViewModel(private val courseRepository: CourseRepository, private val prefs: ToppersFormulaPrefsHelper) : RxViewModel() {
    val courseList = MutableLiveData<List<CourseItem>>()

    val configItem = MutableLiveData<AppConfigurationItem>()

    val selectedCourse = MutableLiveData<CourseItem?>()

    init {
        // Read once at construction, so later changes in prefs are not seen here unless configItem
        // is set again.
        configItem.value = prefs.getConfigurationItem()
    }

    fun getCourseList() {
        launch {
            mState.value = LoadingState("course-list")
            // Waits Constants.API_DELAY (1000 ms) after LoadingState is set, so every fetch takes
            // at least one second.
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    val list = courseRepository.getCourseList()
                    // postValue is used because this block runs on an IO thread; both values are
                    // delivered later on the main thread, the state first and then the list.
                    mState.postValue(SuccessState("course-list"))
                    courseList.postValue(list)
                }
            } catch (e: Exception) {
                // A repository exception thrown inside withContext lands here after control
                // returns to the launching context; courseList keeps its previous value.
                mState.value = ErrorState("course-list", e)
            }
        }
    }
}
