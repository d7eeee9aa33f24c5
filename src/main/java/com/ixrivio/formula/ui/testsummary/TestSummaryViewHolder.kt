/*
 * Fills a compact solution row for a QuestionItem with the question number from its adapter
 * position, the time spent, the difficulty and a localized result label. The label on the solution
 * button depends on whether a solution video exists. Every binding access is null-safe, so a row
 * without a binding is left unchanged.
 */
package com.ixrivio.formula.ui.testsummary

import android.text.format.DateUtils
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.databinding.ItemQuestionSolutionRowBinding
import com.ixrivio.formula.utils.extensions.inflate

import smartadapter.viewholder.SmartViewHolder

class TestSummaryViewHolder(parentView: ViewGroup) : SmartViewHolder<QuestionItem>(
    parentView.inflate<ItemQuestionSolutionRowBinding>(R.layout.item_question_solution_row).root
) {
    override fun bind(item: QuestionItem) {
        val binding = DataBindingUtil.getBinding<ItemQuestionSolutionRowBinding>(itemView)
        binding?.tvQuestion?.text = itemView.resources.getString(
            R.string.lbl_question_count, (adapterPosition + 1).toString()
        )
        // Milliseconds become whole seconds, so 61000 ms shows as "01:01".
        binding?.tvDuration?.text = DateUtils.formatElapsedTime(item.timeSpentInMillis / 1000)
        // The first letter of the difficulty is upper-cased, so "easy" shows as "Easy".
        binding?.tvDifficultyLevel?.text =itemView.resources.getString(R.string.lbl_difficult_level,item.difficultyLevel?.capitalize())


        // Both skipped states share one label, and any other or null result yields an empty string
        // inside the result text.
        val result = when(item.result){
            "SKIPPED_UNREAD", "SKIPPED_READ" -> itemView.resources.getString(R.string.skipped)

            "INCORRECT"  -> itemView.resources.getString(R.string.lbl_tvTitleWrong)

            "CORRECT"  -> itemView.resources.getString(R.string.lbl_correct)

            else -> ""
        }
        binding?.tvResult?.text =  itemView.resources.getString(R.string.lbl_result_data,result)



        // A missing solutionVideo selects the plain solution title.
        if(item.content?.solutionVideo == null) {
            binding?.btnSolution?.text = itemView.resources.getString(R.string.title_solution)
        }else{
            binding?.btnSolution?.text = itemView.resources.getString(R.string.title_video_solution)
        }


    }
}
