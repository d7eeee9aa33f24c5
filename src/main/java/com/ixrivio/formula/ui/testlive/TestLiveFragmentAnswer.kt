/*
 * Starts a timer that adds 1000 ms to the answer's timeSpentMillis each second, on the main
 * thread, but only for answers not yet solution-checked and without any attempt.
 */
package com.ixrivio.formula.ui.testlive

import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TestLiveFragment.updateAnswerOnMain(answer: AnswerEntity?) {
    withContext(Dispatchers.Main) {
        if (answer?.isSolutionCheck != true) {
            if (answer?.attemptAnswer.isNullOrEmpty()) {
                // A Timer is created only when the fragment has none, so later calls add tasks to
                // the same Timer.
                if (this@updateAnswerOnMain.timer == null)
                    this@updateAnswerOnMain.timer = Timer()
                this@updateAnswerOnMain.timer?.schedule(object : TimerTask() {
                    override fun run() {
                        answer?.apply {
                            this.timeSpentMillis = (this.timeSpentMillis ?: 0) + 1000
                        }
                    }
                }, 1000, 1000)
            }
        }
    }
}
