/*
 * Describes, as nested data classes, the JSON body that gives the details of one test attempt,
 * with Gson's @SerializedName mapping each JSON key to a property. The top level groups four
 * parts: the attempt record, the test, the student and the list of question contents. The attempt
 * record nests one item per answered question. Each item, like each QuestionsInfo, carries a
 * questionId, and that shared key is how answers can be matched to question content. @Expose only
 * matters when the Gson instance is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.QuestionItem
import java.util.Date

/**
 * Only testAttemptInfo is nullable here, so code reading the body must handle a missing attempt.
 * The test and student parts are declared non-null. questionsInfo falls back to an empty list when
 * the object is built in Kotlin without it.
 */
data class AttemptDetailsResponse(
        @Expose
        @SerializedName("testAttempt")
        val testAttemptInfo: TestAttemptInfo?,
        @Expose
        @SerializedName("test")
        val testInfo: TestInfo,
        @Expose
        @SerializedName("student")
        val studentInfo: StudentInfo,
        @Expose
        @SerializedName("questions")
        val questionsInfo: List<QuestionsInfo> = emptyList()
) {

    /**
     * startAt and finishAt are nullable. state, testResult and testType are kept as raw strings
     * rather than enums, so new server values parse without a code change. testType is repeated on
     * TestInfo.
     */
    data class TestAttemptInfo(
            @Expose
            @SerializedName("testAttemptId")
            val testAttemptId: Long,
            @Expose
            @SerializedName("studentId")
            val studentId: Long,
            @Expose
            @SerializedName("testId")
            val testId: Long,
            @Expose
            @SerializedName("startAt")
            val startAt: Date?,
            @Expose
            @SerializedName("finishAt")
            val finishAt: Date?,
            @Expose
            @SerializedName("state")
            val state: String,
            @Expose
            @SerializedName("testResult")
            val testResult: String,
            @Expose
            @SerializedName("testType")
            val testType: String,
            @Expose
            @SerializedName("questions")
            val testAttemptQuestions: List<TestAttemptQuestionsItem>
    ) {

        /**
         * The answers are string lists, so one question can hold several given or correct values.
         * effectiveScore is a Double, while the available positive and negative points are Ints.
         * The JSON key "comment" maps to the property comments. The two URL lists default to empty
         * when omitted in Kotlin construction.
         */
        data class TestAttemptQuestionsItem(
                @Expose
                @SerializedName("questionAttemptId")
                val questionAttemptId: Long,
                @Expose
                @SerializedName("questionId")
                val questionId: Long,
                @Expose
                @SerializedName("attemptAnswer")
                val attemptAnswer: List<String>,
                @Expose
                @SerializedName("correctAnswer")
                val correctAnswer: List<String>,
                @Expose
                @SerializedName("timeSpentInMillis")
                val timeSpentInMillis: Long,
                @Expose
                @SerializedName("result")
                val result: String,
                @Expose
                @SerializedName("effectiveScore")
                val effectiveScore: Double,
                @Expose
                @SerializedName("comment")
                val comments: String? = "",
                @Expose
                @SerializedName("availablePositivePoints")
                val availablePositivePoints: Int,
                @Expose
                @SerializedName("availableNegativePoints")
                val availableNegativePoints: Int,
                @Expose
                @SerializedName("index")
                val index: Long,
                @Expose
                @SerializedName("solutionEvaluatedKeysReadUrls")
                val solutionEvaluatedKeysReadUrls: List<String> = emptyList(),
                @Expose
                @SerializedName("solutionEvaluatedKeysUploadUrls")
                val solutionEvaluatedKeysUploadUrls: List<String> = emptyList()
        )
    }

    /**
     * The three name fields use the keys nameEN, nameGu and nameHi, and each is nullable, so a
     * test may lack a name in any language.
     */
    data class TestInfo(
            @Expose
            @SerializedName("instituteId")
            val instituteId: Long,
            @Expose
            @SerializedName("testType")
            val testType: String,
            @Expose
            @SerializedName("testState")
            val testState: String,
            @Expose
            @SerializedName("nameEN")
            val testNameEnglish: String?,
            @Expose
            @SerializedName("nameGu")
            val testNameGujarati: String?,
            @Expose
            @SerializedName("nameHi")
            val testNameHindi: String?
    )

    /**
     * The JSON key is "id", but the property is named studentId to match
     * TestAttemptInfo.studentId.
     */
    data class StudentInfo(
            @Expose
            @SerializedName("id")
            val studentId: Long,
            @Expose
            @SerializedName("firstName")
            val firstName: String,
            @Expose
            @SerializedName("lastName")
            val lastName: String
    )

    /**
     * Content for the keys en, gu and hi reuses QuestionItem.QuestionContentItem, and attachments
     * reuse QuestionItem.S3AttachmentItem, so changes to those types reshape this response too.
     */
    data class QuestionsInfo(
            @Expose
            @SerializedName("questionId")
            val questionId: Long,
            @Expose
            @SerializedName("questionType")
            val questionType: String,
            @Expose
            @SerializedName("en")
            val questionEnglishContent: QuestionItem.QuestionContentItem,
            @Expose
            @SerializedName("gu")
            val questionGujaratiContent: QuestionItem.QuestionContentItem,
            @Expose
            @SerializedName("hi")
            val questionHindiContent: QuestionItem.QuestionContentItem,
            @Expose
            @SerializedName("s3Attachments")
            val s3Attachments: List<QuestionItem.S3AttachmentItem>
    )
}
