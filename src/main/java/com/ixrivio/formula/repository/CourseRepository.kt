/*
 * Exposes course, subject, chapter, test, enrollment, payment and live-session data as suspend
 * functions, each delegating one call to CourseService. Its only logic of its own picks the
 * authenticated or unauthenticated endpoint for the course list and course detail, based on the
 * login flag in the prefs helper. Every other call uses one endpoint regardless of login state.
 * Request wrappers are built here, so callers pass plain ids, codes or a selected plan.
 */
package com.ixrivio.formula.repository

import com.ixrivio.formula.data.datasources.api.CourseService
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
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper

class CourseRepository(private val prefs: ToppersFormulaPrefsHelper,
                       private val courseService : CourseService) {

    suspend fun getAppConfiguration() : AppConfigurationItem {
        return courseService.getAppConfiguration()
    }

    /**
     * Login state is read on every call, so the endpoint follows what the prefs report at that
     * moment, not at construction time.
     */
    suspend fun getCourseList() : List<CourseItem> {
        return if(prefs.isUserLoggedIn()) {
            courseService.getCourseListForAuthenticatedUser()
        } else {
            courseService.getCourseListForUnAuthenticatedUser()
        }
    }

    /**
     * Uses the same authenticated/unauthenticated split as getCourseList, applied to one course by
     * id.
     */
    suspend fun getCourseInformation(courseId : Long) : CourseItem {
        return if(prefs.isUserLoggedIn()) {
            courseService.getCourseInfoForAuthenticatedUser(courseId)
        } else {
            courseService.getCourseInfoForUnAuthenticatedUser(courseId)
        }
    }

    suspend fun getSubjectsOfCourse(courseId: Long) : List<SubjectItem> {
        return courseService.getSubjectOfCourse(courseId)
    }

    suspend fun getChapterList(subjectId: Long) : List<ChapterItem> {
        return courseService.getChaptersOfSubject(subjectId)
    }

    /**
     * The return type is nullable, so callers must handle a null result passed through from the
     * service.
     */
    suspend fun getTestInstruction(testId : Long) : TestInstructionItem? {
        return courseService.getTestInstruction(testId)
    }

    suspend fun getChapterTestsList(chapterId: Long) : List<ChapterTestItem> {
        return courseService.getChapterTestList(chapterId)
    }

    suspend fun enrollToCourse(courseId: Long) : EnrollResponse {
        return courseService.enrollToCourse(EnrollRequest(courseId))
    }

    /**
     * Unlike enrollToCourse, this passes the course id twice: once as a separate argument and once
     * inside the EnrollRequest body.
     */
    suspend fun enrollFreeToCourse(courseId: Long) : EnrollResponse {
        return courseService.enrollFreeToCourse(courseId, EnrollRequest(courseId))
    }

    suspend fun getChapterVideos(chapterId: Long) : List<ChapterVideoItem> {
        return courseService.getChapterVideos(chapterId)
    }

    suspend fun getChapterMaterials(chapterId: Long) : List<ChapterMaterialItem> {
        return courseService.getChapterMaterials(chapterId)
    }

    suspend fun getChapterVideoDetail(chapterId: Long, videoId : String) : ChapterVideoItem {
        // videoId is passed by name, so the service's parameter must keep that name for this call
        // to compile.
        return courseService.getChapterVideoDetail(chapterId, videoId = videoId)
    }

    suspend fun getMaterialData(chapterId: Long, materialId : String) : ChapterMaterialItem {
        return courseService.getMaterialDataItem(chapterId, materialId)
    }

    suspend fun getCoursePlans(courseId: Long) : List<CoursePlanItem> {
        return courseService.getCoursePlans(courseId)
    }

    suspend fun generateOrder(selectedPlan : CoursePlanItem) : GenerateOrderResponse {
        // Only the selected plan's coursePlanId reaches the service; its other fields are not
        // sent.
        return courseService.generateOrder(GenerateOrderRequest(selectedPlan.coursePlanId))
    }

    suspend fun makePaymentRequest(paymentRequest : PaymentRequest) : PaymentResponse {
        // The PaymentRequest is forwarded unchanged, so building it correctly is left to the
        // caller.
        return courseService.makePaymentRequest(paymentRequest)
    }

    suspend fun getAvailableExams() : List<AvailableExamItem> {
        return courseService.getAvailableExams()
    }

    suspend fun getMyCoursesForDashboard() : List<MyCourseItem> {
        return courseService.getMyCoursesForDashboard()
    }

    suspend fun enrollToCourseByInviteCode(inviteCode : String) : EnrollByInviteCodeResponse{
        // Wraps the raw invite code in EnrollByInviteCodeRequest for the service's join call.
        return courseService.joinCourseByInviteCode(EnrollByInviteCodeRequest(inviteCode))
    }

    suspend fun getLiveSessions() : List<LiveSessionItem> {
        return courseService.getLiveSessions()
    }

}
