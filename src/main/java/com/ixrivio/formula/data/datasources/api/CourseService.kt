/*
 * Maps course endpoints to suspend calls whose relative paths are resolved against the Retrofit
 * base URL. The calls follow a drill-down order: a course id gives subjects, a subject id gives
 * chapters, and a chapter id gives videos, materials and tests. A test id then gives its
 * instructions. The course list and course info each come in a public variant and an authenticated
 * variant, and both return CourseItem. The enrollment and payment calls POST request bodies.
 * Because these methods return plain types, a non-2xx response makes Retrofit throw HttpException
 * rather than return a value.
 */
package com.ixrivio.formula.data.datasources.api

import com.ixrivio.formula.data.entities.AvailableExamItem
import com.ixrivio.formula.data.entities.ChapterItem
import com.ixrivio.formula.data.entities.ChapterMaterialItem
import com.ixrivio.formula.data.entities.ChapterTestItem
import com.ixrivio.formula.data.entities.ChapterVideoItem
import com.ixrivio.formula.data.entities.CourseItem
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.data.entities.GenerateOrderResponse
import com.ixrivio.formula.data.entities.LiveSessionItem
import com.ixrivio.formula.data.entities.MyCourseItem
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.data.entities.TestInstructionItem
import com.ixrivio.formula.data.entities.request.EnrollByInviteCodeRequest
import com.ixrivio.formula.data.entities.request.EnrollRequest
import com.ixrivio.formula.data.entities.request.GenerateOrderRequest
import com.ixrivio.formula.data.entities.request.PaymentRequest
import com.ixrivio.formula.data.entities.response.AppConfigurationItem
import com.ixrivio.formula.data.entities.response.EnrollByInviteCodeResponse
import com.ixrivio.formula.data.entities.response.EnrollResponse
import com.ixrivio.formula.data.entities.response.PaymentResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseService {

    /**
     * instituteId defaults to 1, so a caller that omits it always queries institute 1 through
     * ?instituteId=1.
     */
    @GET("public/meta-data/course")
    suspend fun getCourseListForUnAuthenticatedUser(
        @Query("instituteId") instituteId: Int = 1
    ): List<CourseItem>

    @GET("public/meta-data/course/{courseId}")
    suspend fun getCourseInfoForUnAuthenticatedUser(
        @Path("courseId") courseId: Long
    ): CourseItem

    /**
     * Takes no user argument, so the server must identify the caller from the request itself.
     */
    @GET("meta-data/my-course")
    suspend fun getMyCoursesForDashboard(): List<MyCourseItem>

    @GET("meta-data/course")
    suspend fun getCourseListForAuthenticatedUser(): List<CourseItem>

    @GET("meta-data/course/{courseId}")
    suspend fun getCourseInfoForAuthenticatedUser(
        @Path("courseId") courseId: Long
    ): CourseItem

    @GET("meta-data/subject")
    suspend fun getSubjectOfCourse(
        @Query("courseId") courseId: Long
    ): List<SubjectItem>

    @GET("meta-data/chapter")
    suspend fun getChaptersOfSubject(
        @Query("subjectId") subjectId: Long
    ): List<ChapterItem>

    @GET("chapter/{chapterId}/video-tutorial")
    suspend fun getChapterVideos(
        @Path("chapterId") chapterId: Long
    ): List<ChapterVideoItem>

    /**
     * videoId is a String, while chapterId is a Long.
     */
    @GET("chapter/{chapterId}/video-tutorial/{videoId}")
    suspend fun getChapterVideoDetail(
        @Path("chapterId") chapterId: Long,
        @Path("videoId") videoId: String
    ): ChapterVideoItem

    @GET("chapter/{chapterId}/learning-material")
    suspend fun getChapterMaterials(
        @Path("chapterId") chapterId: Long
    ): List<ChapterMaterialItem>

    /**
     * materialId is a String, like videoId above.
     */
    @GET("chapter/{chapterId}/learning-material/{materialId}")
    suspend fun getMaterialDataItem(
        @Path("chapterId") chapterId: Long,
        @Path("materialId") materialId: String
    ): ChapterMaterialItem

    @GET("test")
    suspend fun getChapterTestList(
        @Query("chapterId") chapterId: Long
    ): List<ChapterTestItem>

    @GET("test/{testId}/instructions")
    suspend fun getTestInstruction(
        @Path("testId") testId: Long
    ): TestInstructionItem

    @GET("live-session/my")
    suspend fun getLiveSessions(): List<LiveSessionItem>

    @GET("test/live-exams")
    suspend fun getAvailableExams(): List<AvailableExamItem>

    /**
     * Returns the plans offered for one course. These plans are what the order and payment calls
     * below deal with.
     */
    @GET("meta-data/course/{courseId}/course-plan")
    suspend fun getCoursePlans(
        @Path("courseId") courseId: Long
    ): List<CoursePlanItem>

    /**
     * Hits the same "public/config" path as OnboardService.getAppConfiguration.
     */
    @GET("public/config")
    suspend fun getAppConfiguration(): AppConfigurationItem

    /**
     * courseId is sent both in the path and alongside the EnrollRequest body. enrollToCourse below
     * takes the body alone, and both return EnrollResponse.
     */
    @POST("payment/{courseId}/enroll-for-free")
    suspend fun enrollFreeToCourse(
        @Path("courseId") courseId: Long,
        @Body enrollRequest: EnrollRequest
    ): EnrollResponse

    @POST("payment/payment-request")
    suspend fun makePaymentRequest(
        @Body paymentRequest: PaymentRequest
    ): PaymentResponse

    /**
     * Sends a GenerateOrderRequest to "payment/checkout" and returns the resulting order.
     */
    @POST("payment/checkout")
    suspend fun generateOrder(
        @Body generateOrderRequest: GenerateOrderRequest
    ): GenerateOrderResponse

    @POST("course-subscription/subscribe")
    suspend fun enrollToCourse(
        @Body enrollRequest: EnrollRequest
    ): EnrollResponse

    /**
     * Joins a course with an invite code instead of a course id and returns its own response type.
     */
    @POST("course-subscription/join")
    suspend fun joinCourseByInviteCode(
        @Body request: EnrollByInviteCodeRequest
    ): EnrollByInviteCodeResponse
}
