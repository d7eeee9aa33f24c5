/*
 * Builds a dialog with a one-item list, and passes the tap to the fragment that hosts it rather
 * than to the activity.
 */
package com.ixrivio.formula.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixrivio.formula.R
import com.ixrivio.formula.ui.testexam.TestExamPagerFragment

/**
 * Asks where the answer image comes from. The camera is the one source: choosing it runs the
 * parent fragment's capture; Cancel closes the dialog.
 */
class ImageSourcePopUpDialogFragment : DialogFragment() {

    companion object {
        /**
         * Takes no arguments, so the dialog has no Bundle values to restore.
         */
        fun newInstance() = ImageSourcePopUpDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_image_source)
            .setItems(arrayOf(getString(R.string.lbl_image_source_camera))) { _, _ ->
                (parentFragment as? TestExamPagerFragment)?.takePicture()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
