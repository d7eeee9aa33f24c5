/*
 * Loads a chapter's video list from the course repository on a coroutine, publishing loading,
 * empty, success or error states through mState and the items through videoList.
 */
package com.ixrivio.formula.ui.chapters.videos

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.ChapterVideoItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChapterVideoViewModel(private val repository: CourseRepository) : RxViewModel() {

    val videoList: MutableLiveData<List<ChapterVideoItem>> = MutableLiveData()

    fun getVideos(chapterId: Long) {
        launch {
            mState.value = LoadingState("video")
            try {
                // Inside the IO context, values are sent with postValue because setValue may only
                // run on the main thread; the states set outside this block use value directly.
                withContext(Dispatchers.IO) {
                    repository.getChapterVideos(chapterId).apply {
                        // An empty result leaves videoList unchanged, so any previously loaded
                        // list stays in place.
                        if (isEmpty()) {
                            mState.postValue(EmptyState("loading"))
                        } else {
                            mState.postValue(SuccessState("loading"))
                            videoList.postValue(this)
                        }
                    }
                }
            } catch (e: Exception) {
                mState.value = ErrorState("video", e)
            }
        }
    }
}
