/*
 * Loads a subject's chapters from CourseRepository in a coroutine, publishing load progress
 * through mState and the result through chapterList; selectedChapter holds the chapter tapped in
 * the list.
 */
package com.ixrivio.formula.ui.chapters

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.ChapterItem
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

class ChapterListViewModel(private val courseRepository: CourseRepository) : RxViewModel() {

    val selectedChapter: MutableLiveData<ChapterItem> = MutableLiveData()
    val chapterList: MutableLiveData<List<ChapterItem>> = MutableLiveData()

    fun getChapterList(subjectId: Long) {
        launch {
            mState.value = LoadingState("chapters")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    val list = courseRepository.getChapterList(subjectId)
                    // postValue keeps only the latest pending value, so for an empty list
                    // observers may see EmptyState without the SuccessState before it.
                    mState.postValue(SuccessState())

                    if (list.isEmpty()) {
                        mState.postValue(EmptyState())
                    }

                    // Posted even when empty, so the list observer clears any rows still shown.
                    chapterList.postValue(list)
                }
            } catch (e: Exception) {
                // Failures thrown inside the IO block propagate out of withContext and are
                // reported here.
                mState.value = ErrorState("chapters", e)
            }
        }
    }
}
