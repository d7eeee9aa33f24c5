/*
 * Loads the plans for one course and reports progress through mState. LoadingState is set first on
 * the launching thread. The repository call then runs on the IO dispatcher and ends in exactly one
 * of three states. An empty result gives EmptyState with a localized message, a non-empty one
 * gives planList followed by SuccessState, and an exception gives ErrorState.
 */
package com.ixrivio.formula.ui.plans

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursePlanViewModel(val repository: CourseRepository, val resources: Resources) : RxViewModel() {

    val planList = MutableLiveData<List<CoursePlanItem>>()

    companion object {
        private const val TAG = "course-plan"
    }

    fun coursePlans(courseId: Long) {
        launch {

            // This uses value rather than postValue, and LiveData's setValue must run on the main
            // thread, so this step relies on launch starting there.
            mState.value = LoadingState(TAG)

            withContext(Dispatchers.IO) {

                try {

                    val list = repository.getCoursePlans(courseId)
                    // On an empty result planList is not posted, so observers keep whatever list
                    // they last received.
                    if (list.isEmpty()) {
                        val message = resources.getString(R.string.error_no_plans)
                        mState.postValue(EmptyState(TAG, message))
                    } else {
                        planList.postValue(list)
                        mState.postValue(SuccessState(TAG))
                    }

                } catch (e: Exception) {
                    // Runs on the IO dispatcher, so the value must be posted
                    mState.postValue(ErrorState(TAG, e))
                }
            }
        }
    }
}
