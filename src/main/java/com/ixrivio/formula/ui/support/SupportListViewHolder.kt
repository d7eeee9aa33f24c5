/*
 * Renders one support row through data binding. It also fixes the holder type that
 * SupportFragment's click listener is tied to.
 */
package com.ixrivio.formula.ui.support

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SupportItem
import com.ixrivio.formula.databinding.AdapterItemSupportRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

class SupportListViewHolder(parentView: ViewGroup) :
    SmartViewHolder<SupportItem>(parentView.inflate<AdapterItemSupportRowBinding>(R.layout.adapter_item_support_row).root) {

    override fun bind(item: SupportItem) {
        // Uses the binding attached when the row was inflated. If the view has no binding, the
        // item is not shown.
        DataBindingUtil.getBinding<AdapterItemSupportRowBinding>(itemView)?.run {
            supportitem = item
        }

    }

    interface OnItemClickListener : smartadapter.listener.OnItemClickListener {
        /**
         * Names this holder class as the listener's target, so implementers such as
         * SupportFragment only supply onViewEvent.
         */
        override fun getViewHolderType(): KClass<out SmartViewHolder<*>> = SupportListViewHolder::class
    }
}
