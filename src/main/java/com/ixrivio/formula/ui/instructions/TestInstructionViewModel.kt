/*
 * Fetches a test's instruction from the course repository, reporting progress through mState and
 * handing the fetched item to observers through instructionData.
 */
package com.ixrivio.formula.ui.instructions

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.TestInstructionItem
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

class TestInstructionViewModel(val courseRepository: CourseRepository) : RxViewModel() {
    val instructionData = MutableLiveData<TestInstructionItem>()


    fun getTestInstruction(testId: Long) {
        launch {
            mState.value = LoadingState(tag = "instruction")
            // The loading state is set before this pause, so observers show loading for at least
            // Constants.API_DELAY.
            delay(Constants.API_DELAY)
            try {
                // Inside the IO context postValue is used, because LiveData's setValue may only be
                // called on the main thread.
                withContext(Dispatchers.IO) {
                    val result = courseRepository.getTestInstruction(testId = testId)
                    mState.postValue(SuccessState())
                    instructionData.postValue(result)
                }
            } catch (e: Exception) {
                // Any exception from the repository ends up here; instructionData keeps whatever
                // value it held before.
                mState.value = ErrorState(tag = "instruction", throwable = e)
            }

        }
    }
}
