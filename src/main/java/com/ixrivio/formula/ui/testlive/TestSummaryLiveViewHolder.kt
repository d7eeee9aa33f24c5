/*
 * Draws one question number in the live test summary grid, choosing its text colour and background
 * from the item's saved flag, time spent and review mark. Items with time spent are white on a
 * coloured badge: green when saved, red when not saved, and a review drawable instead when
 * markReview is set. Items with no time spent show black text on a grey rounded border, even if
 * they are saved.
 */
package com.ixrivio.formula.ui.testlive

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.databinding.ItemQuestionNumberRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class TestSummaryLiveViewHolder(
    parentView: ViewGroup
) : SmartViewHolder<TestAnswerItem>(parentView.inflate<ItemQuestionNumberRowBinding>(R.layout.item_question_number_row).root) {

    override fun bind(item: TestAnswerItem) {
        // If no data binding is attached to itemView, nothing is bound and the row keeps its
        // previous look.
        DataBindingUtil.getBinding<ItemQuestionNumberRowBinding>(itemView)?.let { binding ->
            binding.answerItem = item
            // The displayed number is 1-based, so adapter position 0 shows as question 1.
            binding.questionNumber = this.adapterPosition + 1
            // Saved with time spent counts as answered: review-answered drawable when marked,
            // green otherwise.
            if (item.isSaved && item.timeSpentInMillis > 0) {
                binding.questionTextNumber.setTextColor(Color.WHITE)
                if (item.markReview) {
                    binding.questionTextNumber.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_review_count_answered,
                        null
                    )
                } else {
                    binding.questionTextNumber.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_green_question_number,
                        null
                    )
                }
            } else if (!item.isSaved && item.timeSpentInMillis > 0) {
                // Time spent without a save means the question was visited but not answered:
                // review drawable when marked, red otherwise.
                binding.questionTextNumber.setTextColor(Color.WHITE)
                if (item.markReview) {
                    binding.questionTextNumber.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_review_count,
                        null
                    )
                } else {
                    binding.questionTextNumber.background = ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_red_question_number,
                        null
                    )
                }
            } else {
                // This branch covers every item with timeSpentInMillis of zero or less, whether or
                // not it is saved or marked.
                binding.questionTextNumber.setTextColor(Color.BLACK)
                binding.questionTextNumber.background = ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.rounded_grey_border_bg,
                    null
                )
            }
        }
    }
}
