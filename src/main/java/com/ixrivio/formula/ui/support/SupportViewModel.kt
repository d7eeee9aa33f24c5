/*
 * Fetches support items from the repository and exposes them as LiveData, reporting loading,
 * success or error on the shared state, each tagged "support-list".
 */
package com.ixrivio.formula.ui.support

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.SupportItem
import com.ixrivio.formula.repository.SupportRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SupportViewModel(private val supportRepository: SupportRepository) : RxViewModel() {

    val supportList: MutableLiveData<List<SupportItem>> = MutableLiveData()
    val support = ArrayList<SupportItem>()

    fun loadSupportList() {
        launch {
            mState.value = LoadingState("support-list")
            // Waits Constants.API_DELAY before fetching; this wait sits outside the try block.
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    val data = supportRepository.getSupportList()
                    // LiveData's value setter must run on the main thread, so postValue is used
                    // here; success is posted before the data.
                    mState.postValue(SuccessState("support-list"))
                    supportList.postValue(data)
                }
            } catch (e: Exception) {
                // An exception from the fetch is caught back in the launching context, so value is
                // set directly here.
                mState.value = ErrorState("support-list", e)
            }
        }
    }
}
