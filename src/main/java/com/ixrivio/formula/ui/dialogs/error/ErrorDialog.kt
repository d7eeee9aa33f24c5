/*
 * Shows one message with a single button that closes the dialog. Its text comes from the arguments
 * packed by newInstance. When no label or an empty label was given, the button falls back to the
 * okay string.
 */
package com.ixrivio.formula.ui.dialogs.error

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel

import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.MessageDialogBinding
import com.ixrivio.formula.ui.common.BaseDialogFragment

/**
 * Generic message dialog.
 */
class ErrorDialog : BaseDialogFragment<MessageDialogBinding, ViewModel>() {

    companion object {
        fun newInstance(
            animation: String = "",
            message: String = "",
            btnText: String = ""
        ): ErrorDialog = ErrorDialog().apply {
            arguments = bundleOf(
                "animation" to animation,
                "message" to message,
                "btn_text" to btnText
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are absent, the binding receives null.
        dataBinding?.message = arguments?.getString("message")
        dataBinding?.btnOkay?.text =
            arguments?.getString("btn_text")?.takeIf { it.isNotEmpty() } ?: getString(R.string.okay)
        // Dismissing is the button's only action, and no result is sent back to the caller.
        dataBinding?.btnOkay?.setOnClickListener {
            dismiss()
        }
    }

    override fun onInflateLayout(): Int {
        return R.layout.message_dialog
    }
}
