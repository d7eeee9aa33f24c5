/*
 * Row view for a language entry: the constructor inflates item_language_row through its binding
 * and passes the root to SmartViewHolder. bind then finds that binding again from itemView and
 * sets languageItem, doing nothing if no binding is attached.
 */
package com.ixrivio.formula.ui.language

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.LanguageItem
import com.ixrivio.formula.databinding.ItemLanguageRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class LanguageItemViewHolder(parentView: ViewGroup) :
    SmartViewHolder<LanguageItem>(parentView.inflate<ItemLanguageRowBinding>(R.layout.item_language_row).root) {

    override fun bind(item: LanguageItem) {
        DataBindingUtil.getBinding<ItemLanguageRowBinding>(itemView)?.apply {
            languageItem = item
        }
    }
}
