/*
 * Binds a CourseItem into a course row, passing it to the row's data binding and showing selection
 * by tinting the course name's background with the accent color.
 */
package com.ixrivio.formula.ui.topics

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.databinding.AdapterItemCourseRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

class CourseViewHolder(parentView: ViewGroup) :
    SmartViewHolder<CourseItem>(parentView.inflate<AdapterItemCourseRowBinding>(R.layout.adapter_item_course_row).root) {
    override fun bind(item: CourseItem) {
        // getBinding yields null when the row has no binding; the variable assignment is then
        // skipped, but the tint below still runs.
        DataBindingUtil.getBinding<AdapterItemCourseRowBinding>(itemView)?.let {
            it.courseItem = item
        }
        val tvCourseName = itemView.findViewById<TextView>(R.id.tvCourseName)
        if (item.isSelected) {
            tvCourseName.backgroundTintList = ResourcesCompat.getColorStateList(tvCourseName.resources,R.color.color_3A559F,null)
        } else {
            // Rows are recycled, so an unselected item must clear the tint explicitly or a row
            // that last showed a selected course would stay highlighted.
            tvCourseName.backgroundTintList = null
        }
    }

    /**
     * Listeners implementing this receive clicks only from CourseViewHolder rows, through
     * getViewHolderType.
     */
    interface OnItemClickListener : smartadapter.listener.OnItemClickListener {
        override fun getViewHolderType(): KClass<out SmartViewHolder<*>> = CourseViewHolder::class
    }
}
