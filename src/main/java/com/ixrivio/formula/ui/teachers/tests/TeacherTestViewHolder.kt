/*
 * Inflates a data-bound row for one TeacherTestItem and, on each bind, hands the item to that
 * row's binding so the layout renders it.
 */
package com.ixrivio.formula.ui.teachers.tests

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TeacherTestItem
import com.ixrivio.formula.databinding.AdapterItemTeacherTestRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class TeacherTestViewHolder(
    parentView: ViewGroup
) : SmartViewHolder<TeacherTestItem>(parentView.inflate<AdapterItemTeacherTestRowBinding>(R.layout.adapter_item_teacher_test_row).root) {

    override fun bind(item: TeacherTestItem) {
        // Reuses the binding already attached to the inflated root; if none is attached, the safe
        // call skips the update.
        val binding = DataBindingUtil.getBinding<AdapterItemTeacherTestRowBinding>(itemView)
        binding?.testItem = item
    }
}
