/*
 * Inflates one data-bound row for each ChapterTestItem and forwards clicks on the row and on its
 * three icons to the listener the adapter injects. Each event carries a view id and the holder's
 * adapter position at click time, which the fragment's listener uses to fetch the item and
 * navigate.
 */
package com.ixrivio.formula.ui.chapters.tests

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterTestItem
import com.ixrivio.formula.databinding.ItemChapterTestRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.listener.OnViewEventListener
import smartadapter.viewholder.SmartViewHolder
import smartadapter.viewholder.ViewEventListenerHolder

class ChapterTestViewHolder(parentView: ViewGroup) :
    SmartViewHolder<ChapterTestItem>(
        parentView.inflate<ItemChapterTestRowBinding>(R.layout.item_chapter_test_row).root
    ), ViewEventListenerHolder {

    /**
     * Injected by the adapter through ViewEventListenerHolder; a click that arrives before
     * injection would throw on this lateinit.
     */
    override lateinit var viewEventListener: OnViewEventListener

    init {
        itemView.setOnClickListener {
            viewEventListener.onViewEvent(it, R.id.event_on_click, adapterPosition)
        }
    }

    override fun bind(item: ChapterTestItem) {
        // The root was inflated through data binding, so this returns that binding; if it is null,
        // every step below is skipped.
        val binding = DataBindingUtil.getBinding<ItemChapterTestRowBinding>(itemView)
        binding?.chapterTestItem = item
        binding?.btnTakeTest?.setOnClickListener {
            viewEventListener.onViewEvent(it, R.id.btnTakeTest, adapterPosition)
        }
        binding?.ivTestAttempted?.setOnClickListener {
            viewEventListener.onViewEvent(it, R.id.ivTestAttempted, adapterPosition)
        }
        binding?.ivTestRetake?.setOnClickListener {
            viewEventListener.onViewEvent(it, R.id.ivTestRetake, adapterPosition)
        }
    }

    interface ChapterTestItemClickListener : OnViewEventListener {
        /**
         * Reports ChapterTestViewHolder as the holder type this listener is meant for.
         */
        override fun getViewHolderType() = ChapterTestViewHolder::class
    }
}
