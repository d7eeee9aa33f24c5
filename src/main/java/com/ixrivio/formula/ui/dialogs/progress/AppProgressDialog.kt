/*
 * Shows a progress dialog with a message passed through the arguments: newInstance stores it under
 * "message" and onViewCreated binds it. The dialog is made non-cancelable, so Back and outside
 * touches do not close it, and the code that shows it must dismiss it.
 */
package com.ixrivio.formula.ui.dialogs.progress

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.AppProgressDialogBinding
import com.ixrivio.formula.ui.common.BaseDialogFragment

class AppProgressDialog : BaseDialogFragment<AppProgressDialogBinding, ViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        dataBinding?.message = arguments?.getString("message")
    }

    override fun onInflateLayout(): Int = R.layout.app_progress_dialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isCancelable is set to false again here, as well as in onViewCreated, so the flag is
        // false after both lifecycle callbacks have run.
        isCancelable = false
    }


    companion object {
        fun newInstance(animation: String = "", message: String): AppProgressDialog {
            val messageDialog = AppProgressDialog()
            val bundle = bundleOf(
                    "animation" to animation,
                    "message" to message
            )
            messageDialog.arguments = bundle
            return messageDialog
        }
    }
}
