/*
 * Loads the per-question details of one test attempt and exposes them to the screen through
 * LiveData. getAttemptDetails sets a loading state under the key "attempt-details", then fetches
 * on the IO dispatcher using the first institute id from stored user info. It posts either an
 * empty state, or a success state followed by the list. Any exception ends in an error state with
 * the same key, so observers can tell this request's states apart from other keys on mState.
 */
package com.ixrivio.formula.ui.teachers.attempt_details

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.AttemptDetailsItem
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

class AttemptDetailViewModel(private val prefs: ToppersFormulaPrefsHelper, private val repository: TeacherRepository) : RxViewModel() {


    val attemptsQuestionsList = MutableLiveData<List<AttemptDetailsItem>>()
    /**
     * Starts as true, and nothing in this class changes it.
     */
    val onlyEvaluate = MutableLiveData<Boolean>(true)

    fun getAttemptDetails(testAttemptId: Long) {
        val key = "attempt-details"
        launch {
            mState.value = LoadingState(key)
            try {
                withContext(Dispatchers.IO) {
                    // Null user info or a null id list gives 0L, but an empty id list makes get(0)
                    // throw, which ends in ErrorState.
                    val instituteId = prefs.userInfo?.instituteIds?.get(0) ?: 0L
                    val result = repository.getTestAttemptDetail(
                        instituteID = instituteId,
                        testAttemptId = testAttemptId
                    )

                    // Runs on the IO dispatcher, so LiveData updates must be posted
                    if (result.isEmpty()) {
                        mState.postValue(EmptyState(key))
                    } else {
                        mState.postValue(SuccessState(key))
                        attemptsQuestionsList.postValue(result)
                    }
                }

            } catch (e: Exception) {
                // Failures thrown inside withContext, including repository errors, arrive here
                // after leaving the IO block.
                mState.value = ErrorState(key, e)
            }
        }
    }


}
