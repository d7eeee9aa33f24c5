/*
 * Row holder for the student list: the constructor inflates the data-bound row layout and hands
 * its root to SmartViewHolder, and bind fetches that binding back from itemView to set the row's
 * item.
 */
package com.ixrivio.formula.ui.teachers.students

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.StudentAttemptItem
import com.ixrivio.formula.databinding.AdapterItemStudentAttemptRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class StudentListViewHolder(parentView: ViewGroup) : SmartViewHolder<StudentAttemptItem>(
    parentView.inflate<AdapterItemStudentAttemptRowBinding>(R.layout.adapter_item_student_attempt_row)
        .root
) {
    override fun bind(item: StudentAttemptItem) {
        // Fetches the binding attached at inflation rather than inflating again. It is null if
        // none is attached, and then bind does nothing.
        val binding = DataBindingUtil.getBinding<AdapterItemStudentAttemptRowBinding>(itemView)
        binding?.studentAttemptItem = item
    }
}
