/*
 * Supplies account screen data: the user's name and phone number, read from prefs once when the
 * view model is created, and enrolled courses loaded on demand. getCourseList moves mState from
 * loading to success or error under the "course-list" key and fills courseList with the filtered
 * result.
 */
package com.ixrivio.formula.ui.accounts

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.CourseItem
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

class AccountViewModel(
    private val courseRepository: CourseRepository,
    private val prefs: ToppersFormulaPrefsHelper
) :
    RxViewModel() {

    val userName = MutableLiveData<String>().apply {
        // Empty when no first name is stored; otherwise first and last name joined by a space.
        value = prefs.getUserInfo()?.firstName?.let { "$it ${prefs.getUserInfo()?.lastName}" } ?: ""
    }

    // Drops the first four characters of the stored phone number
    val mobileNumber = MutableLiveData<String>().apply {
        value = "${prefs.getUserInfo()?.phoneNumber?.substring(4) ?: ""}"
    }

    val courseList = MutableLiveData<List<CourseItem>>()

    fun getCourseList() {
        launch {
            mState.value = LoadingState("course-list")
            // Waits Constants.API_DELAY after reporting loading, before the repository call.
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    val list = courseRepository.getCourseList()
                    // postValue is needed here because this runs on the IO dispatcher.
                    mState.postValue(SuccessState("course-list"))
                    // Keeps only enrolled courses, so five fetched with two enrolled yields a list
                    // of two.
                    courseList.postValue(list.filter { it.isEnrolled })
                }
            } catch (e: Exception) {
                // Back on the launching context, so the value is set directly.
                mState.value = ErrorState("course-list", e)
            }
        }
    }

}
