/*
 * Covers taking a test: startTest, bulk question fetch, flagging questions, answer checks,
 * finishTest and the attempt summary. It also fetches a single question and uploads a JPEG image.
 * Every call except the upload returns a parsed body and throws HttpException on non-2xx.
 */
package com.ixrivio.formula.data.datasources.api

import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestSummaryItem
import com.ixrivio.formula.data.entities.request.StartTestRequest
import com.ixrivio.formula.data.entities.request.TestFinishRequest
import com.ixrivio.formula.data.entities.response.CheckAnswerResponse
import com.ixrivio.formula.data.entities.response.SuccessResponse
import com.ixrivio.formula.data.entities.response.TestFinishResponse
import com.ixrivio.formula.data.entities.response.TestStartResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface QuestionService {

    @POST("question/bulk-read")
    suspend fun getBulkQuestions(
        @Body questionIds: List<Long>
    ): List<QuestionItem>

    @POST("test/start")
    suspend fun startTest(
        @Body request: StartTestRequest
    ): TestStartResponse

    @GET("question/{questionId}/flag-for-review")
    suspend fun markReviewForQuestion(
        @Path("questionId") questionId: Long
    ): SuccessResponse

    @POST("question/{questionId}/verify-answer")
    suspend fun checkAnswers(
        @Path("questionId") questionId: Long?,
        @Body answers: List<String>
    ): CheckAnswerResponse

    @POST("test/finish")
    suspend fun finishTest(
        @Body testFinishRequest: TestFinishRequest
    ): TestFinishResponse

    @GET("test/{testId}/attempt-details?")
    suspend fun getTestSummaryInfo(
        @Path("testId") testId: Long,
        @Query("studentId") userId: Long
    ): TestSummaryItem


    @GET("admin/question/{questionId}")
    suspend fun getQuestionData(
        @Path("questionId") questionId: Long
    ): QuestionItem

    @Headers("Content-Type: image/jpeg")
    @PUT
    suspend fun uploadDescriptiveImage(
        @Url url: String, @Body file: RequestBody
    ): retrofit2.Response<ResponseBody>

}
