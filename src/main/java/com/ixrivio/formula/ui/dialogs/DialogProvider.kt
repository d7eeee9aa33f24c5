/*
 * Shows message, error and progress dialogs through a caller's FragmentManager and keeps at most
 * one progress dialog at a time. Message and error dialogs are not tracked after show. The
 * progress dialog is held in a field so that hideProgressDialog can dismiss it and clear the slot
 * for the next showProgressDialog.
 */
package com.ixrivio.formula.ui.dialogs

import androidx.fragment.app.FragmentManager

import com.ixrivio.formula.ui.dialogs.error.ErrorDialog
import com.ixrivio.formula.ui.dialogs.message.MessageDialog
import com.ixrivio.formula.ui.dialogs.progress.AppProgressDialog

/**
 * A wrapper class that provides helper methods for all the common dialogs.
 */
class DialogProvider {

    private var progressDialog: AppProgressDialog? = null

    fun showMessageDialog(
        fm: androidx.fragment.app.FragmentManager,
        animation: String = "",
        message: String
    ) {
        MessageDialog.newInstance(animation, message).show(fm, null)
    }

    fun showErrorDialog(fragmentManager: FragmentManager, error: String) {
        ErrorDialog.newInstance(
            message = error
        ).show(fragmentManager, null)
    }

    fun showProgressDialog(fragmentManager: FragmentManager?, message: String) {
        // While a dialog is held, further calls are ignored and its message stays unchanged until
        // hideProgressDialog runs.
        if (progressDialog == null) {
            progressDialog = AppProgressDialog.newInstance(message = message)
            // A null fragmentManager throws here.
            progressDialog?.show(fragmentManager!!, null)
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
