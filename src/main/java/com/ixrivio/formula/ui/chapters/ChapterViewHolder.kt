/*
 * Shows one ChapterItem as a list row: the constructor inflates the row through data binding, and
 * bind hands the item to that binding and tints the chapter name's background when the item is
 * selected.
 */
package com.ixrivio.formula.ui.chapters

import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterItem
import com.ixrivio.formula.databinding.AdapterItemChapterRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class ChapterViewHolder(parentView: ViewGroup) : SmartViewHolder<ChapterItem>(
    parentView.inflate<AdapterItemChapterRowBinding>(R.layout.adapter_item_chapter_row).root
) {
    override fun bind(item: ChapterItem) {
        DataBindingUtil.getBinding<AdapterItemChapterRowBinding>(itemView)
            ?.also { binding ->
                binding.setChapterItem(item)
            }

        itemView.findViewById<TextView>(R.id.tvChapterName).also { view ->
            view.backgroundTintList = if (item.isSelected)
                ResourcesCompat.getColorStateList(view.resources, R.color.color_3A559F, null) else null
        }
    }
}
