/*
 * Gives each view model a LiveData for publishing State objects and a coroutine scope tied to the
 * view model's lifetime. Coroutines started in this scope run on the main dispatcher under one
 * parent job. That job is cancelled when the view model is cleared.
 */
package com.ixrivio.formula.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber

abstract class RxViewModel : ViewModel(), CoroutineScope {
    val mState: MutableLiveData<State> = MutableLiveData()

    override fun onCleared() {
        Timber.e("VIEW MODEL CLEARED $this")
        super.onCleared()
        // Cancelling the parent job cancels every coroutine launched in this scope, so none
        // outlive the view model.
        parentJob.cancel()
    }
    private val parentJob = Job()
    override val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

}
