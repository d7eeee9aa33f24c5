/*
 * Shows one SubjectItem in a row inflated with data binding, and tints the subject name when the
 * item is selected.
 */
package com.ixrivio.formula.ui.home

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.databinding.AdapterItemSubjectRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

class MyCourseViewHolder(parentView: ViewGroup) :
    SmartViewHolder<SubjectItem>(parentView.inflate<AdapterItemSubjectRowBinding>(R.layout.adapter_item_subject_row).root) {

    /**
     * Listeners implementing this report MyCourseViewHolder as their view holder type.
     */
    interface OnItemClickListener : smartadapter.listener.OnItemClickListener {
        override fun getViewHolderType(): KClass<out SmartViewHolder<*>> {
            return MyCourseViewHolder::class
        }
    }

    override fun bind(item: SubjectItem) {
        // The safe call skips the assignment when the view has no binding attached.
        DataBindingUtil.getBinding<AdapterItemSubjectRowBinding>(itemView)?.subjectItem = item
        val textView = itemView.findViewById<TextView>(R.id.tvSubjectName)
        textView.backgroundTintList =
            if (item.isSelected) {
                ResourcesCompat.getColorStateList(
                    textView.resources,
                    R.color.color_3A559F,
                    null
                )
            } else {
                // Resetting to null clears a tint left from a previously bound selected item when
                // the holder is recycled.
                null
            }
    }
}
