/*
 * Loads the home dashboard lists and tracks one pending exam, publishing results through LiveData
 * and the inherited mState, which carries loading, success or error states tagged "my-courses" or
 * "test-finish". Each method starts a coroutine with launch, inherited from RxViewModel, and does
 * its repository calls on Dispatchers.IO. finishTest reads the test id from examExistEntity, so
 * checkAnyExamExist has to have posted an exam first; otherwise 0 is sent.
 */
package com.ixrivio.formula.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.datasources.room.exam.ExamEntity
import com.ixrivio.formula.data.entities.AvailableExamItem
import com.ixrivio.formula.data.entities.MyCourseItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    internal val courseRepository: CourseRepository,
    internal val questionRepository: QuestionRepository
) : RxViewModel() {

    val testAvailableLiveData = MutableLiveData<List<AvailableExamItem>>()
    val myCoursesLiveData = MutableLiveData<List<MyCourseItem>>()
    val examExistEntity = MutableLiveData<ExamEntity>()

    fun getDashboardData() {
        launch {
            mState.value = LoadingState("my-courses")
            try {
                withContext(Dispatchers.IO) {
                    val myCourses = courseRepository.getMyCoursesForDashboard()
                    // postValue is used because this runs on the IO dispatcher.
                    myCoursesLiveData.postValue(myCourses)

                    val availableExams = courseRepository.getAvailableExams()
                    testAvailableLiveData.postValue(availableExams)

                    // Success is posted only after both loads; if getAvailableExams throws,
                    // my-courses data may already be posted while the state turns to error.
                    mState.postValue(SuccessState("my-courses"))
                }
            } catch (e: Exception) {
                // Exceptions thrown inside withContext propagate to this catch.
                mState.value = ErrorState("my-courses", e)
            }
        }
    }

    fun finishTest() {
        launch {
            mState.value = LoadingState("test-finish")
            // The pause comes before the request, so loading stays visible for at least
            // Constants.API_DELAY.
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    // With no exam loaded, test id 0 is passed.
                    questionRepository.finishTest(examExistEntity.value?.testId ?: 0L)
                    mState.postValue(SuccessState("test-finish"))
                    // Clearing the entity after success means observers no longer see a pending
                    // exam.
                    examExistEntity.postValue(null)
                }
            } catch (e: Exception) {
                mState.value = ErrorState("test-finish", e)
            }
        }
    }

    fun checkAnyExamExist() {
        launch {
            withContext(Dispatchers.IO) {
                // No try/catch here, so failures do not reach mState.
                val exam = questionRepository.getFirstExam()
                examExistEntity.postValue(exam)
            }
        }
    }
}
