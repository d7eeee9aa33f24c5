/*
 * Fetches a chapter's material list or one material item from the repository on the IO dispatcher
 * and publishes the results through LiveData, while reporting progress through the inherited
 * mState. Each call first sets a loading state, then posts either an empty, success or error state
 * under the tag "video" or "material".
 */
package com.ixrivio.formula.ui.chapters.materials

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.ChapterMaterialItem
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialViewModel(private val repository: CourseRepository) : RxViewModel() {

    /**
     * postValue can be used to update LiveData from a background thread,
     * whereas setValue should only be used to update from the Main thread.
     */

    val materialList = MutableLiveData<List<ChapterMaterialItem>>()

    val materialItem = MutableLiveData<ChapterMaterialItem>()


    fun getMaterials(chapterId: Long) {
        launch {
            mState.setValue(LoadingState("video"))
            try {
                withContext(Dispatchers.IO) {
                    val data = repository.getChapterMaterials(chapterId)
                    // On an empty result only EmptyState is posted, so materialList keeps whatever
                    // list it held before.
                    if (data.isEmpty()) {
                        mState.postValue(EmptyState("video"))
                    } else {
                        // The success state is posted before the data, so observers see both
                        // updates in that order.
                        mState.postValue(SuccessState("video"))
                        materialList.postValue(data)
                    }

                }

            } catch (e: Exception) {
                // Exceptions thrown inside the IO block reach this point, which is outside
                // withContext, so setValue is used here rather than postValue.
                mState.setValue(ErrorState("video", e))
            }
        }
    }

    fun getMaterialDataItem(chapterId: Long, materialId: String) {
        launch {
            mState.setValue(LoadingState("material"))
            try {
                withContext(Dispatchers.IO) {
                    val res = repository.getMaterialData(chapterId, materialId)
                    // Unlike getMaterials, there is no empty check, so the result is posted as
                    // success whatever it holds.
                    mState.postValue(SuccessState("material"))
                    materialItem.postValue(res)
                }

            } catch (e: Exception) {
                mState.setValue(ErrorState("material", e))
            }
        }
    }
}
