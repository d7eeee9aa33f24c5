/*
 * Gson model for one attempt detail, carrying the test attempt's identity, result and state
 * together with the student, the attempted question, its content and its attachments.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.response.AttemptDetailsResponse

/**
 * Some properties differ from their JSON keys, such as state to testState and testAttemptDetail to
 * testAttemptQuestionItem, so JSON lookups must use the annotated key.
 */
data class AttemptDetailsItem(
    @Expose @SerializedName("testAttemptId") val testAttemptId: Long = 0,
    @Expose @SerializedName("testResult") val testResult: String = "",
    @Expose @SerializedName("testType") val testType: String = "",
    @Expose @SerializedName("state") val testState: String = "",
    @Expose @SerializedName("testName") val testName: String="",
    @Expose @SerializedName("student") val studentInfo: AttemptDetailsResponse.StudentInfo?,
    @Expose @SerializedName("testAttemptDetail") val testAttemptQuestionItem: AttemptDetailsResponse.TestAttemptInfo.TestAttemptQuestionsItem?,
    @Expose @SerializedName("questionType") val questionType: String = "",
    @Expose @SerializedName("questionContent") val questionContent: QuestionItem.QuestionContentItem?,
    @Expose @SerializedName("s3Attachments") val s3Attachments: List<QuestionItem.S3AttachmentItem> = listOf()
)
