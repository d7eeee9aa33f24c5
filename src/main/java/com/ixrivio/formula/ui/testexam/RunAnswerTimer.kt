/*
 * Shows one answer's elapsed time on the question timer label. The time only counts up, once a
 * second, while the answer is unchecked and has no attempt.
 */
package com.ixrivio.formula.ui.testexam

import android.text.format.DateUtils
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import java.util.Timer
import java.util.TimerTask

internal suspend fun runAnswerTimer(fragment: TestExamPagerFragment, answer: AnswerEntity) {
    if (answer.isSolutionCheck != true && (answer.attemptAnswer.isNullOrEmpty())) {
        if (fragment.timer == null) {
            fragment.timer = Timer()
        }
        // The first tick comes after 1 s and then every 1 s, and each call adds another task to
        // the shared timer.
        fragment.timer?.schedule(object : TimerTask() {
            override fun run() {
                fragment.requireActivity().runOnUiThread {
                    // A null time counts as zero, so it goes null, 1000, 2000 ms and displays as
                    // 00:01, then 00:02.
                    answer.timeSpentMillis = (answer.timeSpentMillis ?: 0) + 1000

                    fragment.dataBinding?.apply {
                        questionTimer.text =
                            DateUtils.formatElapsedTime((answer.timeSpentMillis ?: 0) / 1000)
                    }
                }
            }
        }, 1000, 1000)
    } else {
        fragment.dataBinding?.apply {
            questionTimer.text =
                DateUtils.formatElapsedTime((answer.timeSpentMillis ?: 0) / 1000)
        }
    }
}
