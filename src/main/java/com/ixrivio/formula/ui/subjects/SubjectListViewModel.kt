/*
 * Loads the subjects of one course and publishes them for observers. The state goes out through
 * mState and the list goes out through subjectList. A LoadingState is always set before the fetch
 * runs, and either a result or an ErrorState follows it.
 */
package com.ixrivio.formula.ui.subjects

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubjectListViewModel(private val courseRepository: CourseRepository) :
    RxViewModel() {
    val selectedSubject = MutableLiveData<SubjectItem>()
    val subjectList = MutableLiveData<List<SubjectItem>>()
    fun getSubjectList(courseId: Long) {
        launch {
            // The value is set directly here, outside the IO block. Inside that block the values
            // are posted instead.
            mState.value = LoadingState("subjects")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {

                    val list = (courseRepository.getSubjectsOfCourse(courseId))
                    mState.postValue(SuccessState())
                    // Both states are posted from the IO thread. LiveData may dispatch only the
                    // last posted value, so for an empty list observers may see EmptyState alone.
                    if (list.isEmpty())
                        mState.postValue(EmptyState())
                    subjectList.postValue(list)
                }
            } catch (exception: Exception) {
                // Any exception thrown inside withContext is rethrown here. The error is then set
                // directly, like the loading state.
                mState.value = ErrorState("subjects", exception)
            }
        }
    }
}
