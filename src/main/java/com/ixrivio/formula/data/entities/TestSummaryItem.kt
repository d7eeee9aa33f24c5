/*
 * Describes the JSON summary of one test attempt as Gson reads it: ids, start and finish times,
 * state, result text, counts of correct, wrong and unattended questions, score against available
 * score, and a list of per-question results. Each @SerializedName maps a JSON key, so a Kotlin
 * name such as unAttendedQuestion can differ from its key.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Top-level attempt record; only questionList is a var, so it can be replaced after parsing while
 * the other fields stay fixed.
 */
data class TestSummaryItem(
    @Expose @SerializedName("testAttemptId") val testAttemptId: Long,
    @Expose @SerializedName("studentId") val studentId: Long,
    @Expose @SerializedName("testId") val testId: Long,
    @Expose @SerializedName("testName") val testName: String?,
    @Expose @SerializedName("startAt") val startAt: Date?,
    @Expose @SerializedName("finishAt") val finishAt: Date?,
    @Expose @SerializedName("state") val state: String,
    @Expose @SerializedName("testResult") val testResult: String,
    @Expose @SerializedName("attemptLanguage") val attemptLanguage: String,
    @Expose @SerializedName("correctCount") val correctCount: Int,
    @Expose @SerializedName("wrongCount") val wrongCount: Int,
    @Expose @SerializedName("unattendedCount") val unAttendedQuestion: Int,
    @Expose @SerializedName("score") val score: Int,
    @Expose @SerializedName("availableScore") val availableScore: Int,
    @Expose @SerializedName("questions") var questionList: List<SummaryQuestionItem>
) {

    /**
     * One question's outcome in the attempt: submitted and correct answers as string lists, time
     * spent in milliseconds, a correctness flag and result text. When built in code, the defaults
     * give empty lists, an empty comment and a zero score.
     */
    data class SummaryQuestionItem(
        @Expose @SerializedName("questionAttemptId") val questionAttemptId: Long,
        @Expose @SerializedName("questionId") val questionId: Long,
        @Expose @SerializedName("attemptAnswer") val attemptAnswer: ArrayList<String> = arrayListOf(),
        @Expose @SerializedName("correctAnswer") val correctAnswer: ArrayList<String> = arrayListOf(),
        @Expose @SerializedName("timeSpentInMillis") val timeSpentInMillis: Long,
        @Expose @SerializedName("correct") val correct: Boolean,
        @Expose @SerializedName("result") val result: String,
        @Expose @SerializedName("index") val index: String,
        @Expose @SerializedName("comment") val comment: String? = "",
        @Expose @SerializedName("effectiveScore") val effectiveScore: Float = 0f,
        @Expose
        @SerializedName("solutionEvaluatedKeysReadUrls")
        val solutionEvaluatedReadURLs: ArrayList<String> = arrayListOf()
    )
}
