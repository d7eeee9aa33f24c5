/*
 * Fetches teacher-side test data through TeacherService and turns nullable responses into lists
 * the UI can use directly. Lists that come back null become empty lists. The per-attempt detail is
 * flattened into one row per answered question. A single question edit is wrapped into a
 * one-element request list, and uploads are passed straight through.
 */
package com.ixrivio.formula.repository

import com.ixrivio.formula.data.datasources.api.TeacherService
import com.ixrivio.formula.data.entities.AttemptDetailsItem
import com.ixrivio.formula.data.entities.request.TestAttemptEditRequest
import okhttp3.RequestBody

class TeacherRepository(private val service: TeacherService) {

    /**
     * A null response becomes an empty list, so callers never need to check for null.
     */
    suspend fun getTestListData(instituteID: Long) = service.getTestListData(instituteID) ?: emptyList()

    suspend fun getStudentAttempts(instituteID: Long, testId: Long) = service.getStudentAttempts(
        instituteID,
        testId
    ) ?: emptyList()

    /**
     * Produces one AttemptDetailsItem per question attempt, in the order the service returns them.
     * If the attempt info or its question list is null, the result is an empty list.
     */
    suspend fun getTestAttemptDetail(instituteID: Long, testAttemptId: Long): List<AttemptDetailsItem> {
        val list = mutableListOf<AttemptDetailsItem>()
        service.getTestAttemptDetail(instituteID, testAttemptId).apply {
            // Each attempt is matched to its question by questionId. With no match, the type
            // becomes "", the content null and the attachments an empty list.
            testAttemptInfo?.testAttemptQuestions?.forEachIndexed { index, item ->
                AttemptDetailsItem(
                    testAttemptId,
                    testAttemptInfo?.testResult ?: "",
                    testAttemptInfo?.testType ?: "",
                    testAttemptInfo?.state ?: "",
                    testInfo.testNameEnglish ?: "",
                    studentInfo,
                    item,
                    questionsInfo
                        .firstOrNull { it.questionId == item.questionId }?.questionType
                        ?: "",
                    questionsInfo
                        .firstOrNull { it.questionId == item.questionId }?.questionEnglishContent,
                    questionsInfo
                        .firstOrNull { it.questionId == item.questionId }?.s3Attachments
                        ?: emptyList()
                ).run { list.add(this) }
            }
        }
        return list
    }

    /**
     * Null result or comment are sent as "". The service always receives a list holding exactly
     * this one edit.
     */
    suspend fun editQuestionDetails(
        instituteID: Long,
        testAttemptId: Long,
        questionAttemptId: Long,
        result: String?,
        effectiveScore: Float,
        comment: String?
    ) = service.editQuestionDetails(
        instituteID,
        testAttemptId,
        listOf(TestAttemptEditRequest(questionAttemptId, result ?: "", effectiveScore, comment ?: ""))
    )

    suspend fun uploadFileToURL(url: String, file: RequestBody) = service.uploadFileToURL(url, file)
}
