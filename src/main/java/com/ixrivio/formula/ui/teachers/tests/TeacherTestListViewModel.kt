/*
 * Loads the teacher's tests for the user's first institute on the IO dispatcher, reporting
 * progress through mState and publishing the list in testListData. The state moves from loading to
 * one of three outcomes: empty, success (posted after the list) or error.
 */
package com.ixrivio.formula.ui.teachers.tests

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.TeacherTestItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.TeacherRepository
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeacherTestListViewModel(
    private val prefs: ToppersFormulaPrefsHelper,
    private val repository: TeacherRepository
) : RxViewModel() {

    val testListData = MutableLiveData<List<TeacherTestItem>>()

    fun getTeacherTestList() {
        launch {
            // Set directly on the launching context so the loader shows before the IO work begins.
            mState.value = LoadingState("teacher-tests")
            try {
                withContext(Dispatchers.IO) {
                    // Uses 0 when user info or its ids are null; an empty id list throws here and
                    // ends up as ErrorState.
                    val instituteId = prefs.userInfo?.instituteIds?.get(0) ?: 0L
                    val list = repository.getTestListData(instituteId)
                    if (list.isNullOrEmpty()) {
                        mState.postValue(EmptyState("teacher-tests"))
                    } else {
                        // The list is posted before SuccessState, so it reaches observers no later
                        // than the success signal.
                        testListData.postValue(list)
                        mState.postValue(SuccessState("teacher-tests"))
                    }
                }
            } catch (ex: Exception) {
                // Catches failures from the whole IO block, including the repository call, and
                // reports them back on the launching context.
                mState.value = ErrorState("teacher-tests", ex)
            }
        }
    }
}
