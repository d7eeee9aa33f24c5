/*
 * Handles click and image-remove events from option rows of the live test list by changing items
 * in the fragment's optionListAdapter. Clicks do nothing once the current answer is
 * solution-checked. Otherwise the question type decides what happens: single choice moves the one
 * check mark, multiple choice and match toggle the tapped row, and descriptive either asks for
 * camera permission to take a photo or shows the stored image. Removing an image deletes that row,
 * may add back an empty placeholder row, and writes the adapter's items back to
 * viewModel.currentOptionList.
 */
package com.ixrivio.formula.ui.testlive

import android.Manifest
import android.view.View
import android.widget.Toast
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.ui.dialogs.ImagePopUpDialogFragment
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import smartadapter.listener.OnViewEventListener

class TestLiveFragmentOptionListener(private val fragment: TestLiveFragment) :
    OnViewEventListener {

    /**
     * viewEventId picks the branch, and position is the tapped row's index in optionListAdapter.
     */
    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
        when (viewEventId) {
            // Option Selected
            TestOptionViewHolder.CLICK_EVENT -> {
                // A checked solution locks the options, so no selection or photo change is allowed
                // after checking.
                if (fragment.viewModel.currentAnswerTest.value?.isSolutionCheck == true) {
                    return
                } else {
                    when (fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType) {
                        "SINGLE_CHOICE" -> {
                            // -1 means no option is checked yet; otherwise it holds the index of
                            // the first checked row.
                            var alreadyChoosen = -1

                            fragment.optionListAdapter?.getItems(TestOptionItem::class)?.let { optionItems ->
                                for (index in optionItems.indices) {
                                    if (optionItems[index].isChecked) {
                                        alreadyChoosen = index
                                        break
                                    }
                                }
                            }

                            // The old check is cleared before the tapped row is checked, which
                            // keeps at most one option checked. For example, if row 2 is checked
                            // and row 4 is tapped, row 2 is unchecked and row 4 is checked.
                            // Tapping row 2 again unchecks it and then checks it again, so it
                            // stays checked.
                            if (alreadyChoosen >= 0) {
                                (fragment.optionListAdapter?.getItem(alreadyChoosen) as? TestOptionItem)?.apply {
                                    this.isChecked = false
                                }
                                fragment.optionListAdapter?.smartNotifyItemChanged(
                                    alreadyChoosen
                                )
                            }

                            (fragment.optionListAdapter?.getItem(position) as? TestOptionItem)?.apply {
                                this.isChecked = true
                            }
                            fragment.optionListAdapter?.smartNotifyItemChanged(position)
                        }
                        "MULTIPLE_CHOICE", "MATCH" -> {
                            (fragment.optionListAdapter?.getItem(position) as? TestOptionItem)?.apply {
                                // Each tap flips only the tapped row, so any number of rows can be
                                // checked at once.
                                this.isChecked = !this.isChecked
                                fragment.optionListAdapter?.smartNotifyItemChanged(position)
                            }
                        }
                        "DESCRIPTIVE" -> {
                            // The tapped index is stored on the fragment before the permission
                            // prompt or camera launch happens.
                            fragment.selectedIndexOfOption = position
                            (fragment.optionListAdapter?.getItem(position) as? TestOptionItem)?.apply {
                                // An empty optionAnswer means this row has no image yet, so the
                                // camera flow starts. Otherwise the saved image opens in a popup.
                                if (this.optionAnswer.isEmpty()) {
                                    fragment.askPermission(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) {
                                        //if you need to know if all permissions are accepted
                                        if (it.isAccepted) {
                                            // The camera opens only when every requested
                                            // permission was granted.
                                            fragment.takePictureFromCamera()
                                        }
                                    }.onDeclined {
                                        // If any permission is declined, a short toast appears and
                                        // no picture is taken.
                                        Toast.makeText(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.error_permission_not_found),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    ImagePopUpDialogFragment
                                        .newInstance(this.optionAnswer)
                                        .show(fragment.childFragmentManager, "image-popup")
                                }
                            }
                        }
                    }
                }
            }
            // Option Deleted
            TestOptionViewHolder.REMOVE_IMAGE -> {
                fragment.optionListAdapter?.removeItem(position)
                fragment.viewModel.currentQuestionItem.value?.apply {
                    // After the removal, an empty placeholder row is added when the list is empty
                    // or has one fewer row than maxFileUpload. For example, with maxFileUpload 3
                    // and three rows, removing one leaves 2, which equals 3 minus 1, so a
                    // placeholder is added back. When maxFileUpload is null, the minus call gives
                    // null, so only the empty-list case adds a row.
                    this.questionContent?.let { questionContent ->
                        if (fragment.optionListAdapter?.smartItemCount == 0 || fragment.optionListAdapter?.smartItemCount == questionContent.maxFileUpload?.minus(1)) {
                            // Add Default Image auto
                            fragment.optionListAdapter?.addItem(
                                TestOptionItem(
                                    "",
                                    questionContent.questionType,
                                    questionContent.s3Attachments,
                                    false,
                                    "",
                                    0
                                )
                            )
                        }
                    }
                }
                // The view model gets the adapter's current items, so it matches the list after
                // the removal and any re-added row.
                fragment.viewModel.currentOptionList.value = fragment.optionListAdapter?.getItems(TestOptionItem::class)
            }
        }
    }
}
