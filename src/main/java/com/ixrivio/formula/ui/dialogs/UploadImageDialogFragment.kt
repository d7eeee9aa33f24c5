/*
 * Starts a descriptive image upload in WorkManager and shows its progress in a full-screen dialog.
 * onViewCreated first observes the unique work named "sync-descriptive-image". It then enqueues a
 * new one-time DescriptiveImageUploadWorker under that name with REPLACE, so an earlier run of the
 * same name is replaced. Progress values published by the worker update the binding. On SUCCEEDED
 * the dialog closes and the listener set through setListener receives an empty Bundle.
 */
package com.ixrivio.formula.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.DialogUploadImageJobBinding
import com.ixrivio.formula.jobs.DescriptiveImageUploadWorker
import com.ixrivio.formula.ui.common.BaseDialogFragment
import com.ixrivio.formula.utils.ResultCallback

import java.util.concurrent.TimeUnit

class UploadImageDialogFragment : BaseDialogFragment<DialogUploadImageJobBinding, ViewModel>() {

    /**
     * Stays null unless setListener is called, and in that case success only dismisses the dialog.
     */
    private var listener: ResultCallback? = null

    companion object {
        fun newInstance() = UploadImageDialogFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WorkManager.getInstance(requireContext()).getWorkInfosForUniqueWorkLiveData("sync-descriptive-image")
            .observe(viewLifecycleOwner, Observer {
                // Only the first work info for the unique name is read.
                if (it.isNotEmpty()) {
                    val value = it.first()
                    val progress = value.progress.keyValueMap
                    // An empty progress map means nothing has been published yet, so the values
                    // already shown are kept rather than reset to 0.
                    if (progress.isNotEmpty()) {
                        dataBinding?.progress = value.progress.getInt("progress", 0)
                        dataBinding?.leftImages = value.progress.getInt("leftImage", 0)
                    }
                    // Other end states, such as FAILED or CANCELLED, leave the dialog open.
                    if (value.state == WorkInfo.State.SUCCEEDED) {
                        dismiss()
                        listener?.onResult(Bundle())
                    }
                }
            })
        // Retries wait 10 seconds and grow linearly, for example 10 s, 20 s, then 30 s.
        val item = OneTimeWorkRequest.Builder(DescriptiveImageUploadWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .addTag("sync-descriptive-image")
            .build()
        WorkManager.getInstance(requireContext())
            .enqueueUniqueWork("sync-descriptive-image", ExistingWorkPolicy.REPLACE, item)
    }

    fun setListener(resultCallback: ResultCallback) {
        listener = resultCallback
    }

    override fun onInflateLayout(): Int {
        return R.layout.dialog_upload_image_job
    }


}
