/*
 * Shows one ChapterMaterialItem as a row whose layout is inflated with data binding. bind passes
 * the item to that binding, and the nested listener interface ties click events to this holder
 * type.
 */
package com.ixrivio.formula.ui.chapters.materials

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterMaterialItem
import com.ixrivio.formula.databinding.ItemChapterMaterialRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

class MaterialViewHolder(parentView: ViewGroup) : SmartViewHolder<ChapterMaterialItem>(
    parentView.inflate<ItemChapterMaterialRowBinding>(R.layout.item_chapter_material_row).root
) {

    interface OnItemClickListener : smartadapter.listener.OnItemClickListener {
        /**
         * Scopes the listener to MaterialViewHolder rows, so section header rows in the same
         * adapter are not routed to it.
         */
        override fun getViewHolderType(): KClass<out SmartViewHolder<*>> = MaterialViewHolder::class
    }

    override fun bind(item: ChapterMaterialItem) {
        DataBindingUtil.getBinding<ItemChapterMaterialRowBinding>(itemView)
            ?.also { binding ->
                binding.setMaterialItem(item)
            }
    }
}
