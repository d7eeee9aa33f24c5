/*
 * Shows a dismissable dialog whose text comes from the fragment's arguments. newInstance stores
 * the message in a Bundle under the "message" key, and onViewCreated reads it back under that same
 * key into the binding, so the two keys must match.
 */
package com.ixrivio.formula.ui.dialogs.message

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.MessageDialogBinding
import com.ixrivio.formula.ui.common.BaseDialogFragment

class MessageDialog: BaseDialogFragment<MessageDialogBinding, ViewModel>() {

    override fun onInflateLayout(): Int = R.layout.message_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.message = arguments?.getString("message")

        // The Okay button closes the dialog. Both binding calls use safe calls, so when
        // dataBinding is null neither the message nor the click handler is set.
        dataBinding?.btnOkay?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(animation: String = "", message: String): MessageDialog {
            val messageDialog = MessageDialog()
            val bundle = bundleOf(
                "animation" to animation,
                "message" to message
            )
            messageDialog.arguments = bundle
            return messageDialog
        }
    }
}
