/*
 * Loads one chapter video off the main thread, reporting "video" loading, success or error through
 * mState and publishing the loaded item in videoItem.
 */
package com.ixrivio.formula.ui.chapters.videos.detail

import androidx.lifecycle.MutableLiveData

import com.ixrivio.formula.data.entities.ChapterVideoItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDetailViewModel constructor(private val courseRepository: CourseRepository) :
    RxViewModel() {
    val videoItem: MutableLiveData<ChapterVideoItem> = MutableLiveData()
    fun getVideoDetail(chapterId: Long, videoId: String) {
        launch {
            mState.value = LoadingState("video")
            try {
                // The repository call runs on the IO dispatcher, so both values inside are set
                // with postValue; SuccessState is posted before the item, so an observer may see
                // success before videoItem changes.
                withContext(Dispatchers.IO) {
                    val item = courseRepository.getChapterVideoDetail(chapterId, videoId)
                    mState.postValue(SuccessState("video"))
                    videoItem.postValue(item)
                }
            } catch (e: Exception) {
                mState.value = ErrorState("video", e)
            }
        }
    }
}
