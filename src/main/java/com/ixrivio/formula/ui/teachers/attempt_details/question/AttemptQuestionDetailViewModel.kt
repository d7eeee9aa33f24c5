/*
 * Holds one attempted question that a teacher is grading, and saves the teacher's score and
 * comment for it. attemptDetail, comment and scoreRating must be filled before onSaveClicked runs,
 * because the save reads their current values. The save runs on the IO dispatcher: it derives a
 * CORRECT or INCORRECT result from the rating, sends the edit through the repository, and then
 * posts a success state under "edit-question". Any exception becomes an error state with the same
 * key.
 */
package com.ixrivio.formula.ui.teachers.attempt_details.question

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.AttemptDetailsItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.TeacherRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttemptQuestionDetailViewModel(
    private val prefs: ToppersFormulaPrefsHelper,
    private val repository: TeacherRepository
) : RxViewModel() {

    val attemptDetail = MutableLiveData<AttemptDetailsItem>()
    val comment = MutableLiveData<String>()
    val scoreRating = MutableLiveData<Float>()

    fun onSaveClicked(view: View) {
        val key = "edit-question"
        launch {
            mState.value = LoadingState(key)
            try {
                withContext(Dispatchers.IO) {
                    val instituteID = prefs.userInfo?.instituteIds?.get(0) ?: 0L

                    // When the attempt or its ids are missing, 0L is sent instead of stopping the
                    // request.
                    val testAttemptId = attemptDetail.value?.testAttemptId ?: 0L

                    val questionAttemptId =
                        attemptDetail.value?.testAttemptQuestionItem?.questionAttemptId ?: 0L
                    // Only a rating of exactly 0f, or none, marks the answer INCORRECT; a partial
                    // score such as 0.5f already counts as CORRECT.
                    val status = if ((scoreRating.value ?: 0f) == 0f) "INCORRECT" else "CORRECT"
                    // For example, a rating of 3.5f is sent as effectiveScore 3.5 with CORRECT,
                    // and a null rating is sent as 0f with INCORRECT.
                    val rating = scoreRating.value ?: 0f
                    // A null comment is sent as an empty string.
                    val commentText = comment.value ?: ""
                    repository.editQuestionDetails(
                        instituteID = instituteID,
                        testAttemptId = testAttemptId,
                        questionAttemptId = questionAttemptId,
                        result = status,
                        effectiveScore = rating,
                        commentText
                    )

                    // Reached only if editQuestionDetails returns without throwing.
                    mState.postValue(SuccessState(key))
                }
            } catch (e: Exception) {
                mState.value = ErrorState(key, e)
            }
        }
    }
}
