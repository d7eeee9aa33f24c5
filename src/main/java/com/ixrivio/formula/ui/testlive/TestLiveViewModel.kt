/*
 * Runs one live test session: it loads the test's question ids, builds the options and saved
 * answer for the question being shown, writes the user's attempts back to the local store, merges
 * all questions with their answers for a summary, and finishes the test. Every call reads testId,
 * so it must be set before anything else runs. getQuestionFromDB fills currentQuestionItem,
 * currentOptionList and currentAnswerTest, and storeAttemptsToDB reads those three back. The
 * values are posted with postValue from the IO context, so they reach the main thread some time
 * after the call returns. startTest, finishTest and markReviewQuestion report progress through
 * mState, each under its own key string.
 */
package com.ixrivio.formula.ui.testlive

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionIDTupple
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.entities.response.TestStartResponse
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestLiveViewModel(
    private val application: Application, private val repository: QuestionRepository,
    private val prefs: ToppersFormulaPrefsHelper
) : RxViewModel() {

    /**
     * Every method reads this with a fallback of 0 when it is unset.
     */
    val testId = MutableLiveData<Long>()
    val questionListIds = MutableLiveData<List<QuestionIDTupple>>()
    /**
     * The current question, its options and its answer are written together by getQuestionFromDB;
     * storeAttemptsToDB turns them into a saved attempt.
     */
    val currentQuestionItem = MutableLiveData<QuestionEntity>()
    val currentOptionList = MutableLiveData<List<TestOptionItem>>()
    val currentAnswerTest = MutableLiveData<AnswerEntity>()
    val allAnswerOfTest = MutableLiveData<List<TestAnswerItem>>()

    /**
     * A local exam record decides the path. If none exists, the repository is asked to start the
     * test, and its response is checked only for having questions. In both cases the id list
     * itself is then read from the database, not from the response.
     */
    fun startTest() {
        launch {
            mState.value = LoadingState("start-test")
            // The loading state is set on the calling context before the delay. The try block
            // covers only the IO work.
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    val exam = repository.getExamById(testId.value ?: 0)
                    if (exam == null) {
                        val startTestResp: TestStartResponse =
                            repository.startTest(
                                prefs.getUserInfo()?.userId ?: 0,
                                testId.value ?: 0,
                                "EXAM_TEST"
                            )
                        val list = startTestResp.questions
                        // A null or empty question list posts EmptyState and returns early from
                        // withContext, so SuccessState is never posted for that run.
                        if (list == null || list.isEmpty()) {
                            val message =
                                application.resources.getString(R.string.error_no_questions)
                            mState.postValue(EmptyState("start-test", message))
                            return@withContext
                        } else {
                            val questionListIds =
                                repository.getTestQuestionIdsFromDB(testId.value ?: 0)
                            this@TestLiveViewModel.questionListIds.postValue(questionListIds)
                        }
                    } else {
                        val questionListIds = repository.getTestQuestionIdsFromDB(testId.value ?: 0)
                        this@TestLiveViewModel.questionListIds.postValue(questionListIds)
                    }
                    mState.postValue(SuccessState("start-test"))
                }
            } catch (ex: Exception) {
                // Exceptions from the IO block surface here, after withContext. That is why the
                // plain value setter is used, as it was for the loading state.
                mState.value = ErrorState("start-test", ex)
            }
        }
    }

    /**
     * There is no try/catch here, unlike startTest. A null questionId is looked up as 0.
     */
    fun getQuestionFromDB(questionId: Long?) {
        launch {
            withContext(Dispatchers.IO) {
                val currentQuestion = repository.getQuestionFromDB(testId.value ?: 0, questionId ?: 0)
                currentQuestionItem.postValue(currentQuestion)
                var answerEntity = repository.getAnswerFromDB(testId.value ?: 0, questionId ?: 0)
                var optionList = mutableListOf<TestOptionItem>()
                // For DESCRIPTIVE questions, each saved attempt string becomes a checked option.
                // One empty unchecked slot is appended while the count differs from maxFileUpload.
                // For example, maxFileUpload 3 with 2 saved attempts gives 3 items, the last one
                // empty; with 3 saved attempts no slot is added.
                if (currentQuestion.questionContent?.questionType == "DESCRIPTIVE") {
                    if (answerEntity != null) {
                        answerEntity.attemptAnswer?.forEach {
                            optionList.add(TestOptionItem(it, currentQuestion.questionContent!!.questionType, currentQuestion.questionContent!!.s3Attachments,true, it, 0))
                        }
                        val noOfAnswerSelected = optionList.size
                        if (noOfAnswerSelected != currentQuestion.questionContent!!.maxFileUpload) {
                            optionList.add(TestOptionItem("", currentQuestion.questionContent!!.questionType, currentQuestion.questionContent!!.s3Attachments, false, "", 0))
                        }
                    } else {
                        // With no saved answer, the default options are used and a fresh answer
                        // with empty attempts is built. It is only posted, not stored;
                        // storeAttemptsToDB is what persists it.
                        optionList = ExtraUtils.getOptionsListForQuestion(currentQuestion).toMutableList()
                        answerEntity = AnswerEntity(
                            testId = testId.value ?: 0,
                            questionId = questionId ?: 0,
                            questionType = currentQuestion.questionContent?.questionType,
                            attemptAnswer = ArrayList(),
                            isMarkReview = false,
                            timeSpentMillis = 0L,
                            isSolutionCheck = false,
                            isSaved = false
                        )
                    }
                }else {
                    optionList = ExtraUtils.getOptionsListForQuestion(currentQuestion).toMutableList()
                    if (answerEntity != null) {
                        // For non-FILL types, an option is checked when its optionAnswer appears
                        // among the saved attempts. For FILL, the attempt at the same index
                        // becomes the blank's text, or "" if there is none, and every blank's
                        // checked flag copies isSolutionCheck.
                        optionList.forEachIndexed { index, element ->
                            if (currentQuestion.questionContent?.questionType != "FILL") {
                                if (answerEntity.attemptAnswer?.contains(element.optionAnswer) == true) {
                                    element.isChecked = true
                                }
                            }
                            if (currentQuestion.questionContent?.questionType == "FILL") {
                                element.optionAnswer = answerEntity.attemptAnswer?.getOrNull(index) ?: ""
                                element.isChecked = answerEntity.isSolutionCheck ?: false
                            }
                        }
                    } else {
                        answerEntity = AnswerEntity(
                            testId = testId.value ?: 0,
                            questionId = questionId ?: 0,
                            questionType = currentQuestion.questionContent?.questionType,
                            attemptAnswer = ArrayList(),
                            isMarkReview = false,
                            timeSpentMillis = 0L,
                            isSolutionCheck = false,
                            isSaved = false
                        )
                    }
                }
                // Options and answer are posted last, after all edits to the option items are
                // done.
                currentOptionList.postValue(optionList)
                currentAnswerTest.postValue(answerEntity)
            }
        }
    }

    /**
     * A null flag leaves that field of the answer as it was. isClearResponse replaces the attempts
     * with an empty list instead of reading them from the options.
     */
    fun storeAttemptsToDB(isMarkForReview: Boolean? = null, isSaved: Boolean? = null, isClearResponse: Boolean = false) {
        // This covers a save before getQuestionFromDB has posted an answer. It builds a default
        // from whatever question is current, and falls back to question id 0.
        if (currentAnswerTest.value == null) {
            currentAnswerTest.value = AnswerEntity(
                testId = testId.value ?: 0,
                questionId = currentQuestionItem.value?.questionId ?: 0,
                questionType = currentQuestionItem.value?.questionContent?.questionType,
                attemptAnswer = ArrayList(),
                isMarkReview = false,
                timeSpentMillis = 0L,
                isSolutionCheck = false,
                isSaved = false
            )
        }
        val answerEntity = currentAnswerTest.value!!
        // Attempts are recomputed from the current option list for the question type, so the
        // options must reflect the user's input before this call.
        answerEntity.attemptAnswer = if (isClearResponse) ArrayList() else ExtraUtils.getCurrentQuestionAttempts(currentQuestionItem.value?.questionContent?.questionType, currentOptionList.value ?: listOf())
        isMarkForReview?.let { answerEntity.isMarkReview = it }
        isSaved?.let { answerEntity.isSaved = it }
        // The entity is changed in place before the launch. The id returned by the save is written
        // back onto the same object, so later saves of it carry that id.
        launch {
            withContext(Dispatchers.IO) {
                answerEntity._id = repository.saveAttemptsToDB(answerEntity)
            }
        }
    }

    /**
     * Builds one summary item per question, in the order getAllQuestions returns them. Each
     * question's answer is found with a linear search over all answers.
     */
    fun getAllAnswersOfTest() {
        launch {
            withContext(Dispatchers.IO) {
                val allQuestions = repository.getAllQuestions(testId.value ?: 0)
                val allAnsOfTest = repository.getAllAnswersOfTest(testId.value ?: 0)
                val finalList = ArrayList<TestAnswerItem>()
                for (question in allQuestions) {
                    val answerEntity = allAnsOfTest.find { it.questionId == question.questionId }
                    if (answerEntity != null) {
                        // Null fields of a stored answer fall back to 0, "", an empty list or
                        // false.
                        val questionId = answerEntity.questionId ?: 0
                        val questionType = answerEntity.questionType ?: ""
                        val timeSpent = answerEntity.timeSpentMillis ?: 0
                        val attemptAnswers = answerEntity.attemptAnswer ?: listOf()
                        val markReview = answerEntity.isMarkReview ?: false
                        val isSave = answerEntity.isSaved ?: false
                        finalList.add(TestAnswerItem(questionId, questionType, timeSpent, attemptAnswers, markReview, isSave))
                    } else {
                        // A question with no stored answer counts as unattempted, unmarked and
                        // unsaved, with zero time spent.
                        val questionId = question.questionId ?: 0
                        val questionType = question.questionContent?.questionType ?: ""
                        val timeSpent = 0L
                        val attemptAnswers = listOf<String>()
                        val markReview = false
                        val isSave = false
                        finalList.add(TestAnswerItem(questionId, questionType, timeSpent, attemptAnswers, markReview, isSave))
                    }
                }
                allAnswerOfTest.postValue(finalList)
            }
        }
    }

    /**
     * Follows the same loading, delay, IO and error pattern as startTest, under the key
     * "test-finish".
     */
    fun finishTest() {
        launch {
            mState.value = LoadingState("test-finish")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO) {
                    repository.finishTest(testId.value ?: 0)
                    mState.postValue(SuccessState("test-finish"))
                }
            } catch (ex: Exception) {
                mState.value = ErrorState("test-finish", ex)
            }
        }
    }

    /**
     * A response with success false is reported as ErrorState, wrapping the localized message in a
     * RuntimeException. This does not change currentAnswerTest or its isMarkReview flag.
     */
    fun markReviewQuestion(questionId: Long?) {
        launch {
            mState.value = LoadingState("mark-review-question")
            try {
                withContext(Dispatchers.IO) {
                    val response = repository.markReviewForQuestion(questionId ?: 0)
                    if (response.success) {
                        val message =
                            application.getString(R.string.success_message_mark_review_question)
                        mState.postValue(SuccessState("mark-review-question", message))
                    } else {
                        val errorMessage =
                            application.getString(R.string.error_message_mark_review_question)
                        mState.postValue(ErrorState("mark-review-question", RuntimeException(errorMessage)))
                    }
                }
            } catch (ex: Exception) {
                mState.value = ErrorState("mark-review-question", ex)
            }
        }
    }

}
