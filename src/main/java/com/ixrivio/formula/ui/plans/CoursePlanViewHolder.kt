/*
 * Holds one course plan row. The constructor inflates the row layout with data binding, and bind
 * looks that binding up again from itemView to set the plan item.
 */
package com.ixrivio.formula.ui.plans

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.databinding.AdapterItemPlanRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class CoursePlanViewHolder(parentView: ViewGroup)
    : SmartViewHolder<CoursePlanItem>(parentView.inflate<AdapterItemPlanRowBinding>(R.layout.adapter_item_plan_row).root) {
    override fun bind(item: CoursePlanItem) {
        DataBindingUtil.getBinding<AdapterItemPlanRowBinding>(itemView)?.apply {
            this.planItem = item
        }
    }

}
