/*
 * Binds one AvailableExamItem to an inflated row view for a SmartAdapter list.
 */
package com.ixrivio.formula.ui.home

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.AvailableExamItem
import com.ixrivio.formula.databinding.AdapterItemAvailableExamRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class AvailableExamViewHolder(parentView: ViewGroup) : SmartViewHolder<AvailableExamItem>(
    parentView.inflate<AdapterItemAvailableExamRowBinding>(R.layout.adapter_item_available_exam_row).root
) {

    /**
     * Looks up the data binding associated with itemView and sets the item on it. If no binding is
     * found, the row is left unchanged.
     */
    override fun bind(item: AvailableExamItem) {
        DataBindingUtil.getBinding<AdapterItemAvailableExamRowBinding>(itemView)?.let { binding ->
            binding.availableExamItem = item
        }
    }

}
