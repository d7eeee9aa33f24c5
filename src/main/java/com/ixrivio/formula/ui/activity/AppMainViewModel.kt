/*
 * Exposes two LiveData flags: testStartedLiveData, set to false at construction, and
 * pendingImages, which becomes true once a background read finds any stored descriptive image.
 */
package com.ixrivio.formula.ui.activity

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO
import com.ixrivio.formula.utils.RxViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppMainViewModel(val imageDao: DescriptiveImageDAO) : RxViewModel() {
    val testStartedLiveData = MutableLiveData<Boolean>()
    val pendingImages = MutableLiveData<Boolean>()

    init {
        testStartedLiveData.value = false
        checkImageUploadPending()
    }

    private fun checkImageUploadPending() {
        launch(Dispatchers.IO) {
            val list = imageDao.getAllDescriptiveImages()
            // Uses postValue rather than value because this runs on an IO thread.
            pendingImages.postValue(!list.isEmpty())
        }
    }
}
