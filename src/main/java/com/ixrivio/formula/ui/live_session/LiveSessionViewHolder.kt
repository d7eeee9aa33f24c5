/*
 * Row view for a live session: the constructor inflates item_live_session_row through its binding
 * and hands the root to SmartViewHolder. bind looks that binding up from itemView to set
 * sessionItem, skipping the assignment if none is attached.
 */
package com.ixrivio.formula.ui.live_session

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.LiveSessionItem
import com.ixrivio.formula.databinding.ItemLiveSessionRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class LiveSessionViewHolder(parentView: ViewGroup) :
    SmartViewHolder<LiveSessionItem>(parentView.inflate<ItemLiveSessionRowBinding>(R.layout.item_live_session_row).root) {

    override fun bind(item: LiveSessionItem) {
        DataBindingUtil.getBinding<ItemLiveSessionRowBinding>(itemView)?.apply {
            sessionItem = item
        }
    }
}
