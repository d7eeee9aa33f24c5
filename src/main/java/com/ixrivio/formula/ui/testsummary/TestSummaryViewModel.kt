/*
 * Loads a finished test's summary with its questions, merges each question with the user's
 * recorded attempt, caches both in the local database and exposes the results through LiveData
 * fields. getTestSummary fetches from the repository, writes question and answer rows, then posts
 * the summary and the ordered question list. getQuestionFromDB later reads one cached question and
 * answer back and turns them into option items with a checked flag and a correctness status.
 * getQuestionFromDB and clearEntries read the testId field rather than a parameter, so a caller
 * must set it first; when it is unset they use 0. Progress and failures go through mState, tagged
 * "summary" or "mark-review-question".
 */
package com.ixrivio.formula.ui.testsummary

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.entities.TestSummaryItem
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.extensions.containsIgnoreCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestSummaryViewModel(
    val application: Application,
    val repository: QuestionRepository,
    val prefs: ToppersFormulaPrefsHelper,
) : RxViewModel() {

    val testSummaryItem = MutableLiveData<TestSummaryItem>()
    /**
     * Never written in this class; getQuestionFromDB and clearEntries read it to find cached rows.
     */
    val testId = MutableLiveData<Long>()
    val questionsList = MutableLiveData<List<QuestionItem>>()
    /**
     * Filled by getQuestionFromDB, together with currentOptionList and currentAnswerTest.
     */
    val currentQuestionItem = MutableLiveData<QuestionEntity>()
    val currentOptionList = MutableLiveData<List<TestOptionItem>>()
    val currentAnswerTest = MutableLiveData<AnswerEntity>()

    /**
     * Shows the loading state at once, waits Constants.API_DELAY, then does all fetching and
     * database writes on the IO dispatcher before posting the results.
     */
    fun getTestSummary(testId: Long) {
        launch {
            mState.value = LoadingState("summary")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    // With no stored user info the summary is requested for user id 0.
                    val userId = prefs.getUserInfo()?.userId ?: 0L
                    val testSummaryItem = repository.getTestSummaryInfo(testId, userId)
                    val questionIds = testSummaryItem.questionList.map { it.questionId }
                    val response = repository.getBulkQuestions(questionIds)
                    val questionEntityList = mutableListOf<QuestionEntity>()
                    val answerEntityList = mutableListOf<AnswerEntity>()
                    // Loops over the questions the server returned, not over the summary entries,
                    // so a summary entry with no returned question is dropped.
                    response.forEach { question ->
                        val solvedQuestion =
                            testSummaryItem.questionList.find { question.questionId == it.questionId }
                        // Every returned question gets a row, even with no summary match; it then
                        // has index 0 and no answer row.
                        questionEntityList.add(
                            QuestionEntity(
                                questionContent = question,
                                testId = testId,
                                questionId = question.questionId,
                                isSaved = false,
                                isMarkReview = false,
                                questionIndex = solvedQuestion?.index?.toLong()
                                    ?: 0
                            )
                        )
                        // Copies the attempt onto the response object itself, so finalList carries
                        // the user's answer, score and time and is flagged as already checked.
                        solvedQuestion?.let {
                            question.questionAttemptId = it.questionAttemptId
                            question.attemptAnswer = it.attemptAnswer
                            question.correctAnswer = it.correctAnswer
                            question.correct = it.correct
                            question.timeSpentInMillis = it.timeSpentInMillis
                            question.result = it.result
                            question.index = it.index.toLong()
                            question.comment = it.comment ?: ""
                            question.effectiveScore = it.effectiveScore
                            question.isAnswerChecked = true
                            // For DESCRIPTIVE questions the stored attempt is the list of
                            // evaluated solution read URLs instead of the typed answer.
                            answerEntityList.add(
                                AnswerEntity(
                                    testId = testId,
                                    questionId = it.questionId,
                                    timeSpentMillis = it.timeSpentInMillis,
                                    questionType = question.questionType,
                                    attemptAnswer = if (question.questionType == "DESCRIPTIVE")
                                        it.solutionEvaluatedReadURLs else it.attemptAnswer,
                                    correctAnswer = it.correctAnswer,
                                    isSaved = true,
                                    isMarkReview = false,
                                    isSolutionCheck = true
                                )
                            )
                        }
                    }
                    repository.storeQuestionsToDb(questionEntityList)
                    repository.storeAnswersToDb(answerEntityList)
                    // Sorting by the index copied from the summary puts the list back into test
                    // order.
                    val finalList = response.sortedBy { it.index }

                    // Posted from the IO thread, so each value reaches main-thread observers
                    // later, in this order: state first, then summary, then list.
                    mState.postValue(SuccessState("summary"))
                    this@TestSummaryViewModel.testSummaryItem.postValue(testSummaryItem)
                    questionsList.postValue(finalList)
                }
            } catch (exception: Exception) {
                // Any exception from the fetch or the database writes ends here and replaces the
                // loading state with an error.
                mState.value = ErrorState("summary", exception)
            }
        }
    }

    /**
     * A null questionId is looked up as 0; the answer row may be missing, so answerTest is
     * nullable.
     */
    fun getQuestionFromDB(questionId: Long?) {
        launch {
            withContext(Dispatchers.IO) {
                val questionEntity =
                    repository.getQuestionFromDB(testId.value ?: 0L, questionId ?: 0L)
                currentQuestionItem.postValue(questionEntity)
                var answerTest = repository.getAnswerFromDB(testId.value ?: 0L, questionId ?: 0L)

                // Descriptive questions get one checked option per stored answer string; with no
                // stored answer the list is empty.
                val list = if (questionEntity.questionContent?.questionType == "DESCRIPTIVE") {
                    mutableListOf<TestOptionItem>().apply {
                        answerTest?.attemptAnswer?.forEach {
                            add(
                                TestOptionItem(
                                    optionText = it,
                                    questionType = questionEntity.questionContent.questionType,
                                    s3Attachments = questionEntity.questionContent.s3Attachments,
                                    isChecked = true,
                                    optionAnswer = it,
                                    answerStatus = 0
                                )
                            )
                        }

                    }
                } else {
                    // Other types start from the question's own options and then mark each one
                    // against the stored answer.
                    ExtraUtils.getOptionsListForQuestion(questionEntity).toMutableList().also {
                        it.forEachIndexed { index, testOptionItem ->
                            if (answerTest?.questionType != "FILL") {
                                testOptionItem.isChecked =
                                    answerTest?.attemptAnswer?.contains(testOptionItem.optionAnswer)
                                        ?: false
                            } else
                                testOptionItem.isChecked = true

                            // For FILL questions the option shows the user's text at the same
                            // position, or "" when fewer answers were stored, and counts as
                            // checked only after the solution was checked.
                            if (questionEntity.questionContent?.questionType == "FILL") {
                                testOptionItem.optionAnswer =
                                    answerTest?.attemptAnswer?.getOrNull(index) ?: ""
                                testOptionItem.isChecked = answerTest?.isSolutionCheck ?: false
                            }
                            val correctAnswer = answerTest?.correctAnswer

                            // Status 1 when containsIgnoreCase finds the option's answer in
                            // correctAnswer, even if it is unchecked; 2 when the option is
                            // checked, its answer is non-empty and not found there; otherwise 0.
                            // For example, a checked option that is not in correctAnswer gets 2,
                            // while an unchecked one gets 0.
                            testOptionItem.answerStatus =
                                if (correctAnswer != null && correctAnswer.containsIgnoreCase(
                                        testOptionItem.optionAnswer
                                    )
                                ) // right answer
                                    1
                                else if (testOptionItem.isChecked && testOptionItem.optionAnswer.isNotEmpty()) // wrong answer
                                    if (correctAnswer != null && !correctAnswer.containsIgnoreCase(
                                            testOptionItem.optionAnswer
                                        )
                                    ) 2 else 0
                                else 0 // not marked
                        }
                        // no stored answer yet: start with an empty, unchecked one
                        if (answerTest == null) {
                            // Only the non-descriptive branch creates this default, so a
                            // descriptive question with no stored answer posts null to
                            // currentAnswerTest.
                            answerTest = AnswerEntity(
                                testId = testId.value ?: 0L,
                                questionId = questionId ?: 0L,
                                timeSpentMillis = 0L,
                                questionType = questionEntity.questionContent?.questionType,
                                attemptAnswer = arrayListOf(),
                                isSaved = true,
                                isMarkReview = false,
                                isSolutionCheck = false
                            )
                        }
                    }
                }
                // Both values are posted from the IO thread, so observers get them asynchronously
                // on the main thread.
                currentOptionList.postValue(list)
                currentAnswerTest.postValue(answerTest)
            }
        }
    }

    /**
     * Asks the repository to mark the question; a null id is sent as 0. A reply with success false
     * becomes an ErrorState wrapping the localized error text, while thrown exceptions reach the
     * catch block.
     */
    fun markReviewQuestion(questionId: Long?) {
        launch {
            mState.value = LoadingState("mark-review-question")
            try {
                withContext(Dispatchers.IO) {
                    val response = repository.markReviewForQuestion(questionId ?: 0L)
                    if (response.success) {
                        // The localized success text travels inside the SuccessState, so observers
                        // can show it directly.
                        application.getString(R.string.success_message_mark_review_question).also {
                            mState.postValue(
                                SuccessState(
                                    "mark-review-question",
                                    it
                                )
                            )
                        }
                    } else
                        application.getString(R.string.error_message_mark_review_question).also {
                            mState.postValue(
                                ErrorState(
                                    "mark-review-question",
                                    RuntimeException(it)
                                )
                            )
                        }

                }
            } catch (exception: Exception) {
                mState.value = ErrorState("mark-review-question", exception)
            }
        }
    }

    /**
     * Switches no dispatcher itself, so it runs in the caller's context; it clears entries for the
     * current testId, or for 0 when the field is unset.
     */
    suspend fun clearEntries() {
        repository.clearAllEntries(testId.value ?: 0L)
    }

}
