/*
 * Handles click and remove events from the option rows of the test screen and changes option state
 * in the fragment's adapter according to the current question type. When the answer is not in
 * solution-check mode, a click selects one option for single choice and toggles an option for
 * match or multiple choice. For a descriptive question, a click either asks for camera and storage
 * permission and opens the image source picker on an empty slot, or shows the stored image. In
 * solution-check mode, only descriptive clicks do anything, and they open the image viewer. A
 * remove event deletes an upload slot, may add an empty slot back, and writes the adapter's items
 * to the view model's current option list.
 */
package com.ixrivio.formula.ui.testexam

import android.Manifest
import android.view.View

import com.github.florent37.runtimepermission.kotlin.askPermission
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.ui.dialogs.ImagePopUpDialogFragment
import com.ixrivio.formula.ui.dialogs.ImageSourcePopUpDialogFragment

import smartadapter.listener.OnViewEventListener

class OptionDataAdapterListener(val fragment: TestExamPagerFragment) : OnViewEventListener {

    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
        if (viewEventId == TestOptionViewHolder.CLICK_EVENT) {
            // Only an explicit false counts as editable, so a null current answer is handled like
            // solution-check mode.
            if (fragment.viewModel.currentAnswerTest.value?.isSolutionCheck == false) {
                if (fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType == "SINGLE_CHOICE") {
                    // The elvis gives -1 when the adapter is null or nothing is checked, so the
                    // clearing step below is skipped.
                    val checkedPosition = fragment.optionListAdapter?.getItems(TestOptionItem::class)?.withIndex()?.indexOfFirst { it.value.isChecked }
                        ?: -1
                    // The old selection is cleared before the new one is set, so at most one
                    // option stays checked. Tapping the option that is already checked clears it
                    // and then checks it again.
                    if (checkedPosition >= 0) {
                        val data = fragment.optionListAdapter?.getItem(checkedPosition) as? TestOptionItem
                        data?.isChecked = false
                        fragment.optionListAdapter?.smartNotifyItemChanged(checkedPosition)
                    }
                    val currentData = fragment.optionListAdapter?.getItem(position) as? TestOptionItem
                    currentData?.isChecked = true
                    fragment.optionListAdapter?.smartNotifyItemChanged(position)
                } else if (fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType == "MATCH" || fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType == "MULTIPLE_CHOICE") {
                    val item = fragment.optionListAdapter?.getItem(position) as? TestOptionItem
                    if (item != null) {
                        // Flipping the flag lets a second tap on the same option deselect it.
                        item.isChecked = !item.isChecked
                        fragment.optionListAdapter?.smartNotifyItemChanged(position)
                    }
                } else if (fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType == "DESCRIPTIVE") {
                    // The tapped slot is stored on the fragment before any dialog opens.
                    fragment.selectedIndexOfOption = position
                    val data = fragment.optionListAdapter?.getItem(position) as? TestOptionItem
                    // An empty answer means the slot has no image yet. A null item or a null
                    // answer falls to the else branch, which also shows nothing when the item is
                    // null.
                    if (data?.optionAnswer?.isEmpty() == true) {
                        fragment.askPermission(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) {
                            //all permissions already granted or just granted

                            val isFragmentActive = (fragment.isAdded && !fragment.isDetached && !fragment.isRemoving)
                            // The permission result can arrive after the fragment has left the
                            // screen, and its childFragmentManager cannot be used once it is
                            // detached.
                            if (isFragmentActive)
                                ImageSourcePopUpDialogFragment.newInstance()
                                        .show(
                                                fragment.childFragmentManager,
                                                "image-source"
                                        )
                        }.onDeclined { e ->
                            if (e.hasForeverDenied()) {
                                //the list of forever denied permissions, user has check 'never ask again'

                                // you need to open setting manually if you really need it
                                e.goToSettings();
                            }
                        }
                    } else {
                        val currentData = fragment.optionListAdapter?.getItem(position) as? TestOptionItem
                        if (currentData != null) {
                            ImagePopUpDialogFragment.newInstance(currentData.optionAnswer)
                                    .show(
                                            fragment.childFragmentManager,
                                            "image-popup"
                                    )
                        }
                    }
                }
            } else {
                if (fragment.viewModel.currentQuestionItem.value?.questionContent?.questionType == "DESCRIPTIVE") {
                    val currentData = fragment.optionListAdapter?.getItem(position) as? TestOptionItem
                    if (currentData != null) {
                        ImagePopUpDialogFragment.newInstance(currentData.optionAnswer)
                                .show(
                                        fragment.childFragmentManager,
                                        "image-popup"
                                )
                    }
                }
            }
        } else if (viewEventId == TestOptionViewHolder.REMOVE_IMAGE) {
            // Slots can be removed only while answers are still editable.
            if (fragment.viewModel.currentAnswerTest.value?.isSolutionCheck == false) {
                fragment.optionListAdapter?.removeItem(position)
                fragment.viewModel.currentQuestionItem.value?.questionContent?.let {
                    // If maxFileUpload is 3 and a removal leaves 2 slots, one empty slot is added
                    // so the list has 3 again. If a removal leaves 0 slots, an empty slot is added
                    // too. A null maxFileUpload makes minus(1) null, so only the zero case
                    // applies.
                    if (fragment.optionListAdapter?.smartItemCount == 0 || fragment.optionListAdapter?.smartItemCount == it.maxFileUpload?.minus(1)) {
                        fragment.optionListAdapter?.addItem(
                                TestOptionItem(
                                        "",
                                        it.questionType,
                                        it.s3Attachments,
                                        false,
                                        "",
                                        0
                                )
                        )
                    }
                }
                // The view model is given the adapter's edited items so it matches what the list
                // shows.
                fragment.viewModel.currentOptionList.value = fragment.optionListAdapter?.getItems(TestOptionItem::class)
            }
        }
    }
}
