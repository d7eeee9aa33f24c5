/*
 * Shows one image in a full-screen dialog. The image comes from a string passed to newInstance and
 * stored in the arguments under "url". onViewCreated reads the string back and picks a loader:
 * strings starting with http go through loadImage, and anything else is loaded by Glide as a local
 * file path. Both loaders round the corners by the same dimension, and a cancel icon dismisses the
 * dialog.
 */
package com.ixrivio.formula.ui.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.DialogImagePopupBinding
import com.ixrivio.formula.ui.common.BaseDialogFragment
import com.ixrivio.formula.utils.extensions.loadImage

import java.io.File

import kotlin.math.roundToInt

class ImagePopUpDialogFragment : BaseDialogFragment<DialogImagePopupBinding, ViewModel>() {

    private var url: String = ""

    companion object {
        fun newInstance(url: String): ImagePopUpDialogFragment {
            val fragment = ImagePopUpDialogFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the layout once the dialog exists stretches its window across the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields an empty string, which then takes the file branch.
        url = arguments?.getString("url", "") ?: ""
        dataBinding?.ivCancel?.setOnClickListener {
            dismiss()
        }
        dataBinding?.ivImage?.let {
            // The prefix test is case-sensitive and also matches https.
            if (url.startsWith("http")) {
                it.loadImage(url, radius = resources.getDimension(R.dimen._1asdp))
            } else {
                // For example, "/sdcard/a.jpg" becomes a file Uri, and the placeholder logo
                // appears both while loading and on failure.
                Glide.with(requireContext())
                    .load(Uri.fromFile(File(url)))
                    .placeholder(R.drawable.ic_placeholder_logo)
                    .error(R.drawable.ic_placeholder_logo)
                    .transform(
                        RoundedCorners(
                            resources.getDimension(R.dimen._1asdp).roundToInt()
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
        }
    }

    override fun onInflateLayout(): Int {
        return R.layout.dialog_image_popup
    }

}
