/*
 * Drives the course details, enrollment, order and payment calls for the UI through a shared state
 * LiveData and two data LiveData fields. Each method sets a tagged LoadingState, calls the
 * repository inside Dispatchers.IO, posts a SuccessState and turns any exception into an
 * ErrorState, usually with the same tag. Observers use the tag string to tell which operation a
 * state belongs to.
 */
package com.ixrivio.formula.ui.course_info

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.data.entities.GenerateOrderResponse
import com.ixrivio.formula.data.entities.request.PaymentRequest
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

class CourseInformationViewModel(private val repository: CourseRepository): RxViewModel() {

    /**
     * Filled only by getCourseInformation, which posts it after posting the success state.
     */
    val courseInfoData = MutableLiveData<CourseItem>()
    /**
     * Filled only by generateOrder with the repository's response for the chosen plan.
     */
    val generateOrderResponse = MutableLiveData<GenerateOrderResponse>()


    fun getCourseInformation(courseId: Long){
        launch {
            mState.value = LoadingState("course-info")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO){
                    val courseInfo = repository.getCourseInformation(courseId)
                    // postValue is used inside the IO block because setValue must run on the main
                    // thread. This success state has no tag, unlike the other methods, and it
                    // reaches observers before courseInfoData is updated.
                    mState.postValue(SuccessState())
                    courseInfoData.postValue(courseInfo)
                }
            } catch (e: Exception) {
                // Only the repository call is inside the try, so the API_DELAY wait is not
                // covered.
                mState.value = ErrorState("course-info",e)
            }
        }
    }



    fun enrollToCourse(courseId: Long){
        launch {
            mState.value = LoadingState("enroll-course")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO){
                    repository.enrollToCourse(courseId)
                    mState.postValue(SuccessState("enroll-course"))
                }
            } catch (e: Exception) {
                mState.value = ErrorState("enroll-course",e)
            }
        }
    }

    /**
     * Same flow as enrollToCourse, but it skips the API_DELAY wait and uses its own tag.
     */
    fun enrollFreeToCourse(courseId: Long){
        launch {
            mState.value = LoadingState("enroll-free-course")

            try {
                withContext(Dispatchers.IO){
                    repository.enrollFreeToCourse(courseId)
                    mState.postValue(SuccessState("enroll-free-course"))
                }
            } catch (e: Exception) {
                mState.value = ErrorState("enroll-free-course",e)
            }
        }
    }


    fun generateOrder(selectedPlan : CoursePlanItem){
        launch {
            mState.value = LoadingState("generate-order")
            try {
                withContext(Dispatchers.IO){
                    val response = repository.generateOrder(selectedPlan)
                    mState.postValue(SuccessState("generate-order"))
                    generateOrderResponse.postValue(response)
                }
            } catch (e: Exception) {
                mState.value = ErrorState("generate-order",e)
            }
        }
    }


    fun makePaymentRequest(paymentRequest: PaymentRequest) {
        launch {
            mState.value = LoadingState("payment-request")
            try {
                withContext(Dispatchers.IO) {
                    val generateOrderApiResponse = repository.makePaymentRequest(paymentRequest)
                    // Enrollment uses the courseId from the payment response, not an id from the
                    // request. Success is reported under "enroll-course", not "payment-request".
                    if (generateOrderApiResponse.isSuccess) {
                        val courseId = generateOrderApiResponse.courseId
                        repository.enrollToCourse(courseId)
                        mState.postValue(SuccessState("enroll-course"))
                    }else{
                        // A declined payment becomes an "enroll-course" error that wraps
                        // paymentRequest.failureResponse. Exceptions thrown by either repository
                        // call fall to the catch below under "payment-request".
                        mState.postValue(ErrorState("enroll-course",RuntimeException(paymentRequest.failureResponse)))
                    }
                }
            } catch (e: Exception) {
                mState.value = ErrorState("payment-request", e)
            }
        }
    }
}
