/*
 * Runs a test-exam screen: it starts or resumes an exam, loads one question with its options and
 * any stored attempt, saves attempts, checks answers through the repository, marks questions for
 * review, finishes the exam and builds a per-question summary. testId must be set first, because
 * the start, load, finish and summary methods read it and fall back to 0 when it is null. Progress
 * goes through mState, tagged with one string key per operation. getQuestionFromDB fills
 * currentQuestionItem, currentOptionList and currentAnswerTest, and storeAttemptsToDB and
 * checkAnswer then read and change those, so a question has to be loaded before either is called.
 */
package com.ixrivio.formula.ui.testexam

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.R
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionIDTupple
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.data.entities.response.CheckAnswerResponse
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.ExtraUtils
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.extensions.containsIgnoreCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Question data is exposed as LiveData fields for the screen to observe, and the result of each
 * operation is reported through the mState it inherits from RxViewModel.
 */
class TestExamViewModel
(
    private val application: Application,
    private val repository: QuestionRepository,
    private val prefs: ToppersFormulaPrefsHelper
) :  RxViewModel() {

    // Id of the exam in progress, set by the screen; a null value is treated as 0 everywhere it is
    // read.
    val testId = MutableLiveData<Long>()
    // Question ids of the exam, always read back from the local database.
    val questionListIds = MutableLiveData<List<QuestionIDTupple>>()
    val currentQuestionItem = MutableLiveData<QuestionEntity>()
    val currentOptionList = MutableLiveData<List<TestOptionItem>>()
    // Stored or freshly built answer row for the current question; its attemptAnswer,
    // correctAnswer and _id are changed in place by later calls.
    val currentAnswerTest = MutableLiveData<AnswerEntity>()
    // One summary item per question of the exam, built by getAllAnswersOfTest.
    val allAnswerOfTest = MutableLiveData<List<TestAnswerItem>>()

    fun startTest() {
        launch {
            // The state is set directly with value outside the IO block, while inside it postValue
            // is used, because LiveData accepts value only on the main thread.
            mState.value = LoadingState("start-test")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO){
                    val examId = testId.value ?: 0
                    val exam = repository.getExamById(examId)
                    // Only when no local exam row exists is the test started through the
                    // repository; an exam already stored locally is resumed with no start call.
                    if (null == exam) {
                        val userId: Long = prefs.userInfo?.userId ?: 0
                        val testType = "PRACTICE_TEST"
                        val response = repository.startTest(userId, examId, testType)
                        if (response.questions.isNullOrEmpty()) {
                            mState.postValue(EmptyState("start-test",application.resources.getString(R.string.error_no_questions)))
                            // Returning here skips posting the ids and SuccessState, so the screen
                            // gets only EmptyState.
                            return@withContext
                        }
                    }
                    // On both paths the ids come from the local database and not from the start
                    // response.
                    val dbIds = repository.getTestQuestionIdsFromDB(examId)
                    questionListIds.postValue(dbIds)
                    mState.postValue(SuccessState("start-test"))
                }
            } catch (ex: java.lang.Exception) {
                mState.value = ErrorState("start-test", ex)
            }
        }
    }

    fun getQuestionFromDB(questionId: Long?) {
        launch {
            withContext(Dispatchers.IO){
                val examId = testId.value ?: 0
                val question = repository.getQuestionFromDB(examId, questionId ?: 0)
                currentQuestionItem.postValue(question)
                var optionsList = mutableListOf<TestOptionItem>()
                var storedAnswer = repository.getAnswerFromDB(examId, questionId ?: 0)
                // For descriptive questions every stored attempt becomes a checked option that
                // carries the uploaded answer.
                if (question.questionContent?.questionType == "DESCRIPTIVE") {
                    storedAnswer?.attemptAnswer?.forEach { answer ->
                        optionsList.add(
                            TestOptionItem(
                                answer,
                                question.questionContent.questionType,
                                question.questionContent.s3Attachments,
                                true,
                                answer
                            )
                        )
                    }
                    // One blank, unchecked slot is added while the solution is unchecked and
                    // uploads are below maxFileUpload; with a limit of 3 and 2 stored uploads this
                    // gives 3 items. When no answer is stored, null == false is false, so no slot
                    // is added here.
                    if (storedAnswer?.isSolutionCheck == false && (optionsList.size != question.questionContent.maxFileUpload)) {
                        optionsList.add(
                            TestOptionItem(
                                "",
                                question.questionContent.questionType,
                                question.questionContent.s3Attachments,
                                false,
                                ""
                            )
                        )
                    }
                    if (null == storedAnswer) {
                        // With nothing stored, the generic option list replaces the list built
                        // above and a new unsaved answer row is created (_id null).
                        optionsList = ExtraUtils.getOptionsListForQuestion(question).toMutableList()
                        storedAnswer = AnswerEntity(
                            null,
                            examId,
                            questionId ?: 0,
                            0,
                            question.questionContent?.questionType,
                            arrayListOf(),
                            null,
                            false,
                            false,
                            false
                        )
                    }
                } else {
                    optionsList = ExtraUtils.getOptionsListForQuestion(question).toMutableList()
                    if (null == storedAnswer) {
                        // This default row differs from the descriptive one only in its eighth
                        // argument.
                        storedAnswer = AnswerEntity(
                            null,
                            examId,
                            questionId ?: 0,
                            0,
                            question.questionContent?.questionType,
                            arrayListOf(),
                            null,
                            true,
                            false,
                            false
                        )
                    } else {
                        // Restores the saved state onto each option. A non-FILL option is checked
                        // when its text is in the stored attempts. A FILL option gets its text
                        // back by position and is checked only after the solution was checked.
                        optionsList.forEachIndexed { index, optionItem ->
                            if (question.questionContent?.questionType != "FILL") {
                                if (true == storedAnswer?.attemptAnswer?.contains(optionItem.optionAnswer)) {
                                    optionItem.isChecked = true
                                }
                            }
                            if (question.questionContent?.questionType == "FILL") {
                                optionItem.optionAnswer = storedAnswer?.attemptAnswer?.getOrNull(index) ?: ""
                                optionItem.isChecked = storedAnswer?.isSolutionCheck == true
                            }
                            // Status 1 marks a correct option, and 2 a checked wrong one after
                            // checking. For example, with correct ["B"], attempts ["C"] and the
                            // solution checked, B gets 1, C gets 2 and the rest get 0.
                            if (true == storedAnswer?.correctAnswer?.contains(optionItem.optionAnswer)) {
                                optionItem.answerStatus = 1
                            } else if (optionItem.isChecked) {
                                if (true == storedAnswer?.isSolutionCheck) {
                                    if (storedAnswer?.correctAnswer?.contains(optionItem.optionAnswer) == false) {
                                        optionItem.answerStatus = 2
                                    } else {
                                        optionItem.answerStatus = 0
                                    }
                                } else {
                                    optionItem.answerStatus = 0
                                }
                            } else {
                                optionItem.answerStatus = 0
                            }
                        }
                    }
                }
                // The option list and answer row are posted together so the screen sees a matching
                // pair.
                currentOptionList.postValue(optionsList)
                currentAnswerTest.postValue(storedAnswer)
            }
        }
    }

    fun finishTest(){
        launch {
            mState.value = LoadingState("test-finish")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO){
                    val examId = testId.value ?: 0
                    repository.finishTest(examId)
                    mState.postValue(SuccessState("test-finish"))
                }
            } catch (ex: java.lang.Exception) {
                mState.value = ErrorState("test-finish", ex)
            }
        }
    }

    // Needs a loaded question: the !! throws when currentAnswerTest is null. Attempts are
    // collected on the calling thread from the current option states.
    fun storeAttemptsToDB(){
        val answerEntity = currentAnswerTest.value!!
        val questionType = currentQuestionItem.value?.questionContent?.questionType
        answerEntity.attemptAnswer = ExtraUtils.getCurrentQuestionAttempts(questionType, currentOptionList.value ?: listOf())
        launch {
            withContext(Dispatchers.IO){
                // Keeping the returned id on the shared entity means later saves of this answer
                // carry it.
                answerEntity._id = repository.saveAttemptsToDB(answerEntity)
            }
        }
    }

    fun checkAnswer(){
        launch {
            mState.value = LoadingState("check-answer")
            delay(Constants.API_DELAY)
            try {
                withContext(Dispatchers.IO){
                    val questionType = currentQuestionItem.value?.questionContent?.questionType
                    val answer =
                        ExtraUtils.getCurrentQuestionAttempts(
                            questionType,
                            currentOptionList.value ?: listOf()
                        )
                    val questionId = currentQuestionItem.value?.questionId ?: 0
                    val response: CheckAnswerResponse =
                        repository.checkAnswer(questionId, answer)
                    // The attempt is saved before isSolutionCheck and correctAnswer are set on the
                    // entity, so those two values reach the database only through a later save.
                    val localAnswer = currentAnswerTest.value
                    localAnswer?.let {
                        it.attemptAnswer = answer
                        it._id = repository.saveAttemptsToDB(it)
                    }
                    localAnswer?.isSolutionCheck = true
                    localAnswer?.correctAnswer = response.message.correctAnswers
                    // The options are changed in place and currentOptionList is not posted again;
                    // the screen learns of the change through currentAnswerTest and SuccessState.
                    currentOptionList.value?.let { itemList ->
                        itemList.forEach { item->
                            if(item.questionType=="FILL" || item.questionType == "DESCRIPTIVE"){
                                // FILL and DESCRIPTIVE entries count as checked, so a wrong typed
                                // or uploaded answer gets status 2 instead of 0.
                                item.isChecked = true
                            }
                            // Here the match ignores case: with correct ["paris"], a FILL entry
                            // "Paris" gets 1. The restore path in getQuestionFromDB uses a plain
                            // contains.
                            if (response.message.correctAnswers.containsIgnoreCase(item.optionAnswer)) {
                                item.answerStatus = 1
                            } else if (item.isChecked && !response.message.correctAnswers.containsIgnoreCase(item.optionAnswer)) {
                                item.answerStatus = 2
                            } else {
                                item.answerStatus = 0
                            }
                        }
                    }
                    currentAnswerTest.postValue(localAnswer)
                    mState.postValue(SuccessState("check-answer"))
                }
            } catch (ex: java.lang.Exception) {
                mState.value = ErrorState("check-answer", ex)
            }
        }
    }

    // Produces one item per question, in question order, and pairs each question with its stored
    // answer by a linear search.
    fun getAllAnswersOfTest(){
        launch {
             withContext(Dispatchers.IO){
                // This local testId shadows the LiveData field within the block.
                val testId = testId.value ?: 0
                val questions = repository.getAllQuestions(testId)
                val answers = repository.getAllAnswersOfTest(testId)
                val items: MutableList<TestAnswerItem> = mutableListOf()
                questions.forEach { question ->
                    val answer = answers.firstOrNull { it.questionId == question.questionId }
                    if(null != answer){
                        items.add(TestAnswerItem(answer.questionId?:0,answer.questionType?:"",answer.timeSpentMillis?:0,answer.attemptAnswer?: listOf(),answer.isMarkReview ?: false,answer.isSaved ?: false))
                    }else{
                        // A question with no stored answer gets zero time, no attempts and both
                        // flags false.
                        items.add(TestAnswerItem(question.questionId ?: 0,question.questionContent?.questionType ?: "",0, listOf(),false,false))
                    }
                }
                allAnswerOfTest.postValue(items)
            }
        }
    }

    // Unlike the other calls it has no artificial delay and does not use testId; a null id is sent
    // as 0.
    fun markReviewQuestion(questionId: Long?){
        launch {
            mState.value = LoadingState("mark-review-question")
            try {
                withContext(Dispatchers.IO){
                    val response = repository.markReviewForQuestion(questionId?:0)
                    // A response without success is reported as ErrorState that wraps a
                    // RuntimeException built from a string resource, not as a thrown exception.
                    if(response.success){
                        val successMessage = application.getString(R.string.success_message_mark_review_question)
                        mState.postValue(SuccessState("mark-review-question", successMessage))
                    }else{
                        val errorMessage = application.getString(R.string.error_message_mark_review_question)
                        mState.postValue(ErrorState("mark-review-question", RuntimeException(errorMessage)))
                    }
                }
            } catch (ex: java.lang.Exception) {
                mState.value = ErrorState("mark-review-question", ex)
            }
        }
    }

}
