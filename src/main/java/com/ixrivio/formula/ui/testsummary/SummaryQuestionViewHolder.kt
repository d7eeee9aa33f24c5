/*
 * Fills one summary row for a QuestionItem using the data binding attached to the inflated layout.
 * The row shows the question number, taken from its adapter position, and the time spent. It
 * builds a nested option list and shows the solution section only once the answer has been
 * checked. It renders the heading, question text and solution through
 * ExtraUtils.addDynamicContent. It shows a video thumbnail and play button only when a solution
 * video exists, and tapping play opens AppYouTubePlayerActivity with the video URL.
 */
package com.ixrivio.formula.ui.testsummary

import android.content.Intent
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.databinding.ItemSummaryQuestionRowBinding
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.testexam.TestOptionViewHolder
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.extensions.inflate
import com.ixrivio.formula.utils.extensions.loadImage

import smartadapter.SmartRecyclerAdapter
import smartadapter.viewholder.SmartViewHolder

class SummaryQuestionViewHolder(parentView: ViewGroup) : SmartViewHolder<QuestionItem>(
    parentView.inflate<ItemSummaryQuestionRowBinding>(
        R.layout.item_summary_question_row
    ).root
) {
    override fun bind(item: QuestionItem) {
        val binding = DataBindingUtil.getBinding<ItemSummaryQuestionRowBinding>(itemView)
        // The non-null assertion throws if no binding is attached to itemView, so the row must
        // have been inflated through data binding as the constructor does.
        binding!!.questionItem = item
        binding.questionIndex?.text =
            itemView.resources.getString(R.string.lbl_question_count, (adapterPosition + 1).toString())
        // Whole seconds go to formatElapsedTime, so 95000 ms becomes 95 and shows as "01:35".
        binding.questionTimer?.text= DateUtils.formatElapsedTime(item.timeSpentInMillis/1000)

        binding.ivVideoPlay?.setOnClickListener {
            itemView.context.startActivity(Intent(itemView.context, AppYouTubePlayerActivity::class.java).apply {
                // A missing video URL is sent as an empty string rather than omitted.
                putExtra("url", item.content?.solutionVideo?.typeURL ?: "")
            })
        }

        // Each bind builds a new adapter from the option list and sets it on optionListRV, so
        // recycled rows never keep the options of an earlier item.
        SmartRecyclerAdapter
            .items(binding.questionItem?.optionList ?: emptyList<TestOptionItem>())
            .map(TestOptionItem::class, TestOptionViewHolder::class)
            .into(binding.optionListRV)

        // A null isAnswerChecked counts as unchecked and hides the solution.
        binding.solutionLayout?.visibility =
            if (binding.questionItem?.isAnswerChecked == true) View.VISIBLE else View.GONE

        binding.questionItem?.content?.heading?.let { content ->
            ExtraUtils.addDynamicContent(itemView.context, content, binding.headingLayout,binding.questionItem?.s3Attachments)
        }

        binding.questionItem?.content?.questionText?.let {
            ExtraUtils.addDynamicContent(itemView.context, it, binding.questionLayout,binding.questionItem?.s3Attachments)
        }

        item.content?.solution?.let { solution ->
                ExtraUtils.addDynamicContent(
                itemView.context,
                solution,
                binding.solutionTextLayout,
                binding.questionItem?.s3Attachments
            )
        } ?: {
            // With no solution, old views are cleared from a recycled row, and the trailing
            // parentheses invoke the lambda.
            binding.solutionTextLayout.removeAllViews()
        }()

        item.content?.solutionVideo?.let { video ->
            binding.ivVideoSolution.loadImage(video.thumbNailURL)

            binding.ivVideoPlay?.visibility = View.VISIBLE
            binding.ivVideoSolution?.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.ivVideoPlay?.visibility = View.GONE
            binding.ivVideoSolution?.visibility = View.GONE
        }


    }
}
