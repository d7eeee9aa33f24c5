/*
 * Connects a remote QuestionService with Room DAOs for exams, questions, answers and descriptive
 * images. startTest gets a test from the server and stores the exam and its questions under the
 * test id. While the test runs, answers are read and written through the answer DAO. finishTest
 * builds exactly one answer item per stored question and submits them. It then records image
 * upload targets and deletes the test's exam, question and answer rows, so it depends on startTest
 * and the saved answers having been written first.
 */
package com.ixrivio.formula.repository

import com.ixrivio.formula.data.datasources.api.QuestionService
import com.ixrivio.formula.data.datasources.room.answers.AnswerDAO
import com.ixrivio.formula.data.datasources.room.answers.AnswerEntity
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageDAO
import com.ixrivio.formula.data.datasources.room.descriptive_images.DescriptiveImageEntity
import com.ixrivio.formula.data.datasources.room.exam.ExamDAO
import com.ixrivio.formula.data.datasources.room.exam.ExamEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionDAO
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.datasources.room.questions.QuestionIDTupple
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestAnswerItem
import com.ixrivio.formula.data.entities.TestSummaryItem
import com.ixrivio.formula.data.entities.request.StartTestRequest
import com.ixrivio.formula.data.entities.request.TestFinishRequest
import com.ixrivio.formula.data.entities.response.CheckAnswerResponse
import com.ixrivio.formula.data.entities.response.SuccessResponse
import com.ixrivio.formula.data.entities.response.TestStartResponse

import java.util.Date

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import timber.log.Timber

/**
 * Keeps no state beyond the injected service and four DAOs, so every result comes straight from
 * the server or the database.
 */
class QuestionRepository(
        private val service: QuestionService, private val examDao: ExamDAO,
        private val questionDao: QuestionDAO,
        private val answerDao: AnswerDAO,
        private val descriptiveImageDao: DescriptiveImageDAO
) {

    /**
     * Get single Question
     * Params
     * @param questionId: ID of the question which needs to be fetched
     */
    suspend fun getQuestionData(questionId: Long): QuestionItem {
        return service.getQuestionData(questionId)
    }

    /**
     * Start a test on the server and store the exam and its questions locally
     * params:
     * @param studentId: ID of the student
     * @param testId: ID of exam
     * @param testType: type of the test
     * */
    suspend fun startTest(studentId: Long, testId: Long, testType: String): TestStartResponse {
        // Local exam and question rows are written from the server's response.
        val response = service.startTest(StartTestRequest(studentId, testId))
        // Storage happens only inside this branch. When the response has no question list,
        // insertQuestions still runs, but with an empty list.
        if (response != null) {
            // endTime is startAt plus the allowed minutes in milliseconds; 90 minutes gives
            // startAt + 5,400,000 ms. Both startAt and availableTimeInMinutes must be present, or
            // the !! throws before anything is stored.
            // Keyed by the test id, which deleteExamById matches.
            val exam = ExamEntity(_id = testId, testId = testId, testAttemptId = response.testAttempt.testAttemptId
                    ?: null, testTitle = response.testAttempt.testName, testType = testType, testStartDateTime = response.testAttempt.startAt, testDurationInMinute = response.testAttempt.availableTimeInMinutes, testEndDateTime = Date(response.testAttempt.startAt!!.time + response.testAttempt.availableTimeInMinutes!! * 60000))
            // The exam row goes in before the questions, so the exam exists even when the question
            // list is empty.
            examDao.insertExamDetails(exam)
            val questions = mutableListOf<QuestionEntity>()
            response.questions?.forEach {
                // The whole server item is kept as questionContent, and finishTest later reads
                // questionType from it for questions that were never answered.
                questions.add(QuestionEntity(testId = testId, questionId = it.questionId, questionIndex = it.index, questionContent = it))
            }
            questionDao.insertQuestions(questions)
        }
        // The server response goes back to the caller unchanged, whatever was stored.
        return response;
    }

    /**
     * Post question data to server to check if answer is correct
     *
     * @param questionId: ID of question which answer needs to be verified
     * @param choices: Answer list attempted by user
     * */
    suspend fun checkAnswer(questionId: Long, choices: List<String>): CheckAnswerResponse {
        return service.checkAnswers(questionId, choices)

    }

    /**
     * Get First Exam details
     * */
    suspend fun getFirstExam(): ExamEntity? {
        // A null or empty result gives null; otherwise the caller gets whichever row the DAO
        // returns first.
        val firstExam = examDao.getFirstExam()
        if (firstExam != null && !firstExam.isEmpty()) {
            return firstExam.first()
        } else return null
    }

    /**
     * Finish Test*/
    suspend fun finishTest(testId: Long) {

        var answers: MutableList<TestAnswerItem> = mutableListOf()

        val assessmentQuestions = getAllQuestions(testId)

        val submittedAnswers = getAllAnswersOfTest(testId)

        // The loop walks the stored questions, not the saved answers, so answers whose questionId
        // matches no stored question are never sent. If two saved answers share a questionId,
        // firstOrNull picks the earlier one.
        assessmentQuestions.forEachIndexed { index: Int, questionEntity: QuestionEntity ->
            val submittedAnswerEntity = submittedAnswers.firstOrNull { it.questionId == questionEntity.questionId }
            if (submittedAnswerEntity != null) {
                // Null fields in a saved answer are sent as 0, an empty string, an empty list or
                // false.
                answers.add(TestAnswerItem(
                        submittedAnswerEntity.questionId ?: 0,
                        submittedAnswerEntity.questionType ?: "",
                        submittedAnswerEntity.timeSpentMillis ?: 0,
                        submittedAnswerEntity.attemptAnswer ?: listOf(),
                        submittedAnswerEntity.isMarkReview ?: false,
                        submittedAnswerEntity.isSaved ?: false
                ))
            } else {
                // An unanswered question is still reported, with zero time, no answers, both flags
                // false and the type taken from its stored content.
                answers.add(TestAnswerItem(
                        questionEntity.questionId ?: 0,
                        questionEntity.questionContent?.questionType ?: "",
                        0,
                        listOf(),
                        false,
                        false
                ))
            }
        }

        val examEntity = examDao.getExamDetails(testId)

        // With no exam row for this test, the request carries attempt id 0.
        val finishRequest = TestFinishRequest(examEntity?.testAttemptId ?: 0, answers)

        // The assembled answers are logged at error level before submission.
        Timber.e("ANSWERS: ${answers}")

        val response = service.finishTest(finishRequest)

        val imagesList = mutableListOf<DescriptiveImageEntity>()

        // Each map key is turned into a Long to find the answer item it belongs to. Keys that
        // match no answered question add no rows.
        response.uploadURLs?.forEach { (questionId, uploadUrls) ->

            var foundQuestion = answers.firstOrNull { it.questionId == questionId.toLong() }

            if (foundQuestion != null) {

                // Local paths and upload URLs are paired by position. For answers [a, b] and URLs
                // [u1, u2], this gives the rows (a, u1) and (b, u2).
                foundQuestion.answers?.forEachIndexed { index, localPath ->

                    imagesList.add(DescriptiveImageEntity(
                            testId = testId,
                            questionId = foundQuestion.questionId,
                            localFilePath = localPath,
                            serverFilePath = uploadUrls[index]

                    ))
                }

            }
        }

        // The image DAO is called only when at least one pairing was built.
        if (imagesList.isNotEmpty()){
            descriptiveImageDao.insertDescriptiveImage(list = imagesList)
        }

        // These deletions run after the image rows are saved, so the local file paths remain in
        // the image table while the test's other rows are removed.
        examDao.deleteExamById(testId)
        questionDao.deleteQuestionByTestId(testId)
        answerDao.deleteAnswersByTestId(testId)
    }

    /**
     * Get Test summary Info
     * */
    suspend fun getTestSummaryInfo(testId: Long, userId: Long): TestSummaryItem {
        return service.getTestSummaryInfo(testId, userId)
    }

    /**
     * Forwards the id list to the service and returns the items it gives back.
     */
    suspend fun getBulkQuestions(questionIds: List<Long>): List<QuestionItem> {
        return service.getBulkQuestions(questionIds)
    }

    suspend fun markReviewForQuestion(questionID: Long): SuccessResponse {
       // The review mark goes to the server only; no local answer row is touched.
       return service.markReviewForQuestion(questionID)
    }

    suspend fun getTestQuestionIdsFromDB(testId: Long):List<QuestionIDTupple>{
       // Reads from the local questions that startTest stored for this test.
       return questionDao.getQuestionIds(testId)
    }

    suspend fun getQuestionFromDB(testId: Long, questionId: Long):QuestionEntity{
        return questionDao.getQuestionDetail(testId, questionId)
    }

    /**
     * Returns null when no answer has been saved for this question in this test.
     */
    suspend fun getAnswerFromDB(testId: Long, questionId: Long): AnswerEntity?{
        return   answerDao.getAnswerOfQuestion(testId, questionId)
    }

    suspend fun saveAttemptsToDB(answerEntity: AnswerEntity): Long {
        // Passes back the Long that the DAO insert returns.
        return answerDao.insertAnswer(answerEntity)
    }

    suspend fun getAllAnswersOfTest(testID: Long): List<AnswerEntity> {
        return answerDao.getAllAnswersOfTest(testID)
    }

    suspend fun getAllQuestions(testId: Long): List<QuestionEntity> {
        return questionDao.getAllQuestions(testId)
    }

    suspend fun storeQuestionsToDb(questions: List<QuestionEntity>) {
        questionDao.insertQuestions(questions)
    }

    suspend fun storeAnswersToDb(answer: List<AnswerEntity>) {
        // The list is spread into the DAO's vararg parameter.
        answerDao.insertAnswers(*answer.toTypedArray())
    }

    /**
     * Runs the same three deletions as the end of finishTest, in reverse order, and submits
     * nothing to the server.
     */
    suspend fun clearAllEntries(testId: Long) {
        answerDao.deleteAnswersByTestId(testId)
        questionDao.deleteQuestionByTestId(testId)
        examDao.deleteExamById(testId)
    }

    suspend fun getExamById(testId: Long): ExamEntity? {
        // Reads the stored exam row, or null when none exists for this test id.
        return examDao.getExamDetails(testId)
    }

    suspend fun uploadDescriptiveImage(url: String, file: RequestBody): Response<ResponseBody> {
        // Returns the raw Retrofit Response, so the caller must check the status itself.
        return service.uploadDescriptiveImage(url, file)
    }

}
