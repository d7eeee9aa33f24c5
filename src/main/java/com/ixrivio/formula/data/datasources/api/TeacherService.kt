/*
 * Provides the endpoints for evaluating tests, each admin path scoped by instituteId. The flow is:
 * tests to evaluate, then the student attempts for one test, then one attempt's detail, then the
 * edits to that attempt. A separate call uploads a JPEG to an absolute URL.
 */
package com.ixrivio.formula.data.datasources.api

import com.ixrivio.formula.data.entities.StudentAttemptItem
import com.ixrivio.formula.data.entities.TeacherTestItem
import com.ixrivio.formula.data.entities.request.TestAttemptEditRequest
import com.ixrivio.formula.data.entities.response.AttemptDetailsResponse
import com.ixrivio.formula.data.entities.response.SuccessResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface TeacherService {

    @GET("admin/{instituteId}/test/my-tests-to-evaluate")
    suspend fun getTestListData(
        @Path("instituteId") instituteId: Long
    ): List<TeacherTestItem>

    @GET("admin/{instituteId}/test/{testId}/result")
    suspend fun getStudentAttempts(
        @Path("instituteId") instituteId: Long,
        @Path("testId") testId: Long
    ): List<StudentAttemptItem>


    /**
     * The caller supplies a full url that overrides the base URL. The raw Response it returns
     * leaves status checks to the caller.
     */
    @Headers("Content-Type: image/jpeg")
    @PUT
    suspend fun uploadFileToURL(
        @Url url: String, @Body file: RequestBody
    ): Response<ResponseBody>

    /**
     * includeQuestion=true is fixed in the path string, so every call requests question data.
     */
    @GET("admin/{instituteId}/test/test-attempt/{testAttemptId}?includeQuestion=true")
    suspend fun getTestAttemptDetail(
        @Path("instituteId") instituteId: Long,
        @Path("testAttemptId") testAttemptId: Long
    ): AttemptDetailsResponse

    /**
     * The body is a list, so one PUT can send edits for several questions of an attempt.
     */
    @PUT("admin/{instituteId}/test/test-attempt/{testAttemptId}")
    suspend fun editQuestionDetails(
        @Path("instituteId") instituteId: Long,
        @Path("testAttemptId") testAttemptId: Long,
        @Body request: List<TestAttemptEditRequest>
    ): SuccessResponse

}
