/*
 * Loads the live-session list once, when the view model is created, and publishes a tagged load
 * state through mState and the fetched items through liveSessionsList. The repository call runs on
 * the IO dispatcher. A null or empty result yields EmptyState and no list, and any exception
 * yields ErrorState with the same tag.
 */
package com.ixrivio.formula.ui.live_session

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.LiveSessionItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveSessionViewModel(val courseRepository: CourseRepository) : RxViewModel() {

    val liveSessionsList = MutableLiveData<List<LiveSessionItem>>()

    init {
        getLiveSessions()
    }

    private fun getLiveSessions() {
        val tag = "live-sessions"
        launch {
            mState.setValue(LoadingState(tag))
            try {

                // LiveData.setValue must run on the main thread, so postValue is used inside this
                // IO block.
                withContext(Dispatchers.IO) {
                    var result = courseRepository.getLiveSessions()
                    if (result.isNullOrEmpty()) {
                        mState.postValue(EmptyState(tag))
                    } else {
                        mState.postValue(SuccessState(tag))
                        liveSessionsList.postValue(result)
                    }
                }
            } catch (e: Exception) {
                mState.setValue(ErrorState(tag, e))
            }

        }
    }

}
