/*
 * Holds one question as it arrives in JSON together with the state of a user's attempt at it, and
 * the nested content, tag and attachment records it carries. Gson fills the annotated properties
 * from keys named in @SerializedName. The unannotated properties at the end of the constructor
 * hold local state. Three getters flatten the chapter, topic and tag lists into comma-separated
 * names for display.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.response.CarouselItem

/**
 * If Gson is built with excludeFieldsWithoutExposeAnnotation, the unannotated properties
 * (isAnswerChecked through effectiveScore) are neither read from nor written to JSON. Because some
 * parameters have no default, the class has no no-arg constructor. Gson then allocates it without
 * running the constructor, so Kotlin defaults such as result = "" are not applied and non-null
 * types like chapters can still hold null.
 */
data class QuestionItem(
        @Expose @SerializedName("questionAttemptId") var questionAttemptId: Long? = 0,
        @Expose @SerializedName("attemptAnswer") var attemptAnswer: List<String>? = listOf(),
        @Expose @SerializedName("correctAnswer") var correctAnswer: List<String>? = listOf(),
        @Expose @SerializedName("timeSpentInMillis") var timeSpentInMillis: Long,
        @Expose @SerializedName("correct") var correct: Boolean,
        @Expose @SerializedName("result") var result: String = "",
        @Expose @SerializedName("questionId") val questionId: Long,
        @Expose @SerializedName("instituteId") val instituteId: Long,
        @Expose @SerializedName("subjectId") val subjectId: Long,
        @Expose @SerializedName("unitId") val unitId: Long?,
        @Expose @SerializedName("chapters") val chapters: List<ChapterItem>,
        @Expose @SerializedName("topics") val topics: List<CourseItem>,
        @Expose @SerializedName("tags") val tags: List<TagItem>?,
        @Expose @SerializedName("difficultyLevel") val difficultyLevel: String?,
        @Expose @SerializedName("questionState") val questionState: String?,
        @Expose @SerializedName("questionType") val questionType: String?,
        @Expose @SerializedName("questionBank") val questionBank: String?,
        @Expose @SerializedName("documentName") val documentName: String?,
        @Expose @SerializedName("content") val content: QuestionContentItem?,
        @Expose @SerializedName("answer") val answer: String?,
        @Expose @SerializedName("answerWrapper") val answerWrapper: String?,
        @Expose @SerializedName("s3Attachments") val s3Attachments: List<S3AttachmentItem>,
        @Expose @SerializedName("numberOfBlanks") val numberOfBlanks: Int?,
        @Expose @SerializedName("maxFileUpload") val maxFileUpload: Int?,
        var isAnswerChecked: Boolean = false,
        var optionList: List<TestOptionItem> = listOf(),
        var isMarkForReview: Boolean = false,
        var isSaved: Boolean = false,
        var index: Long = 0,
        var comment: String = "",
        var effectiveScore : Float = 0.0f
) {
    // Maps the snake_case JSON keys to camelCase properties, and "question" maps to questionText.
    // Each of the six option fields is nullable, so a question may carry fewer than six options.
    data class QuestionContentItem(
            @Expose @SerializedName("heading") val heading: String?,
            @Expose @SerializedName("question") val questionText: String?,
            @Expose @SerializedName("solution") val solution: String?,
            @Expose @SerializedName("option_a") val optionA: String?,
            @Expose @SerializedName("option_b") val optionB: String?,
            @Expose @SerializedName("option_c") val optionC: String?,
            @Expose @SerializedName("option_d") val optionD: String?,
            @Expose @SerializedName("option_e") val optionE: String?,
            @Expose @SerializedName("option_f") val optionF: String?,
            @Expose @SerializedName("question_state") val questionState: String?,
            @Expose @SerializedName("solution_video") val solutionVideo: CarouselItem?
    )

    // The "" default for tagName applies only when the class is built in Kotlin code. A missing
    // "name" key under Gson leaves it null.
    data class TagItem(
            @Expose @SerializedName("tagId") val tagId: Long,
            @Expose @SerializedName("name") val tagName: String? = ""
    )

    data class S3AttachmentItem(
            @Expose @SerializedName("id") val id: Long,
            @Expose @SerializedName("mappingKey") val mappingKey: String,
            @Expose @SerializedName("type") val type: String,
            @Expose @SerializedName("s3key") val s3key: String,
            @Expose @SerializedName("readUrl") val readUrl: String
    )

    // Chapters whose name is null contribute an empty entry, so ["Algebra", null] yields
    // "Algebra,". An empty list yields "".
    val chapterListValues: String
        get() {
            // The safe call and the trailing ?: "" keep this from throwing when Gson has left
            // chapters null.
            return chapters?.joinToString(separator = ",") { it.chapterName ?: "" } ?: ""
        }

    val topicListValues: String
        get() {
            // Follows the same rules as chapterListValues, using each topic's courseName.
            return topics?.joinToString(separator = ",") { it.courseName ?: "" } ?: ""
        }

    val tagListValues: String
        get() {
            // The tags list is declared nullable, so a missing "tags" key yields "".
            return tags?.joinToString(separator = ",") { it.tagName ?: "" } ?: ""
        }
}
