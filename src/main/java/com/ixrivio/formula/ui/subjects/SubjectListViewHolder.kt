/*
 * Draws one subject row. The item is handed to the row's data binding, and the name view's
 * background tint shows whether the item is selected.
 */
package com.ixrivio.formula.ui.subjects

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.databinding.AdapterItemSubjectRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class SubjectListViewHolder(parentView: ViewGroup) :
    SmartViewHolder<SubjectItem>(
        parentView.inflate<AdapterItemSubjectRowBinding>(
            R.layout.adapter_item_subject_row
        ).root) {

    override fun bind(item: SubjectItem) {
        DataBindingUtil.getBinding<AdapterItemSubjectRowBinding>(itemView)?.subjectItem =
            item

        val tvSubjectName = itemView.findViewById<TextView>(R.id.tvSubjectName)

        // The tint is set to null for unselected items so that a recycled row that last showed a
        // selected item loses its highlight.
        val background =
            if (item.isSelected)
                ResourcesCompat.getColorStateList(
                    tvSubjectName.resources,
                    R.color.color_3A559F,
                    null
                )
            else null

        tvSubjectName.backgroundTintList = background
    }
}
