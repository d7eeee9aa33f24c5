/*
 * Loads a test's student attempts for the user's first institute and publishes the result through
 * two LiveData: mState carries loading, empty, success or error, and studentAttemptsList carries
 * the data. The fragment observes both.
 */
package com.ixrivio.formula.ui.teachers.students

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.StudentAttemptItem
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

class StudentListViewModel(
    private val prefs: ToppersFormulaPrefsHelper,
    private val repository: TeacherRepository
) : RxViewModel() {

    val studentAttemptsList: MutableLiveData<List<StudentAttemptItem>> = MutableLiveData()

    fun getStudentAttemptsList(testId: Long) {
        launch {
            // Set directly before switching threads. Inside the IO block postValue is used
            // instead, because setValue must not be called off the main thread.
            mState.value = LoadingState("student-attempts")
            try {
                withContext(Dispatchers.IO) {
                    // Defaults to 0 when user info or its id list is null. An empty id list makes
                    // get(0) throw, which ends up as ErrorState below.
                    val instituteId = prefs.userInfo?.instituteIds?.get(0) ?: 0L
                    val list = repository.getStudentAttempts(instituteId, testId)

                    // A null or empty result posts EmptyState and leaves studentAttemptsList
                    // unchanged.
                    if (list.isNullOrEmpty()) {
                        mState.postValue(EmptyState("student-attempts"))
                    } else {
                        // The list is posted before SuccessState.
                        studentAttemptsList.postValue(list)
                        mState.postValue(SuccessState("student-attempts"))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the IO block, including repository failures, becomes an
                // ErrorState carrying the throwable for the fragment to interpret.
                mState.value = ErrorState("student-attempts", e)
            }
        }
    }
}
