/*
 * Binds one chapter video row in a smart adapter list: the constructor inflates the row layout
 * through data binding, and bind looks that binding up again from the item view to set its video
 * item.
 */
package com.ixrivio.formula.ui.chapters.videos

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterVideoItem
import com.ixrivio.formula.databinding.ItemChapterVideoRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

class ChapterVideoHolder(parentView: ViewGroup) : SmartViewHolder<ChapterVideoItem>(
        parentView.inflate<ItemChapterVideoRowBinding>(R.layout.item_chapter_video_row).root
) {

    override fun bind(item: ChapterVideoItem) {
        val binding: ItemChapterVideoRowBinding? = DataBindingUtil.getBinding(itemView)
        binding?.videoItem = item
    }

    /**
     * Listeners implementing this are tied to this holder type, because they return its class as
     * the view holder type.
     */
    interface OnItemClickListener: smartadapter.listener.OnItemClickListener{
        override fun getViewHolderType(): KClass<out SmartViewHolder<*>> {
            return ChapterVideoHolder::class
        }
    }
}
