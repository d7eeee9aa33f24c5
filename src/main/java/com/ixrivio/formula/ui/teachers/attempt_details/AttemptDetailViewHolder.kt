/*
 * Binds one AttemptDetailsItem into a row inflated from adapter_item_attempt_detail_row: bind
 * looks up the row's data binding, sets the item on it, then rebuilds the question area with
 * ExtraUtils.addDynamicContent from the question text and the item's attachments.
 */
package com.ixrivio.formula.ui.teachers.attempt_details

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.AttemptDetailsItem
import com.ixrivio.formula.databinding.AdapterItemAttemptDetailRowBinding
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class AttemptDetailViewHolder(parentView: ViewGroup) :
    SmartViewHolder<AttemptDetailsItem>(
        parentView.inflate<AdapterItemAttemptDetailRowBinding>(R.layout.adapter_item_attempt_detail_row).root
    ) {

    override fun bind(item: AttemptDetailsItem) {
        // Null when the view has no binding attached, and then nothing is bound.
        val attemptDetailsItemBinding =
            DataBindingUtil.getBinding<AdapterItemAttemptDetailRowBinding>(itemView)
        attemptDetailsItemBinding?.apply {
            attemptItem = item
            questionLayout?.let {
                // A recycled row drops the previous item's question content first
                it.removeAllViews()
                // A missing question falls back to empty text, so the cleared layout is still
                // passed to addDynamicContent.
                val questionText = item.questionContent?.questionText ?: ""
                ExtraUtils.addDynamicContent(
                    itemView.context,
                    questionText,
                    it,
                    attemptDetailsItemBinding.attemptItem?.s3Attachments
                )
            }
        }
    }
}
