/*
 * Models a student together with the result of one test attempt, read from JSON. The outer type
 * gives the student's id and name. The nested StudentTestAttemptItem, read from the key
 * "testAttemptDetail", holds counts, scores, times and state. It is nullable, so a student with no
 * attempt can still be represented.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class StudentAttemptItem(
        @Expose
        @SerializedName("studentId")
        val studentId: Long,
        @Expose
        @SerializedName("firstName")
        val firstName: String,
        @Expose
        @SerializedName("lastName")
        val lastName: String,
        @Expose
        @SerializedName("testAttemptDetail")
        val testAttemptItem: StudentTestAttemptItem?
) {
        /**
         * Splits answers into wrong, correct and unattended counts, and reports studentScore
         * against availableScore as doubles so fractional marks are kept. startAt and finishAt are
         * nullable Dates, and state stays a raw string.
         */
        data class StudentTestAttemptItem(
                @Expose
                @SerializedName("testId")
                val testId: Long,
                @Expose
                @SerializedName("attemptId")
                val attemptId: Long,
                @Expose
                @SerializedName("wrongCount")
                val wrongCount: Int,
                @Expose
                @SerializedName("correctCount")
                val correctCount: Int,
                @Expose
                @SerializedName("unattendedCount")
                val unattendedCount: Int,
                @Expose
                @SerializedName("studentScore")
                val studentScore: Double,
                @Expose
                @SerializedName("availableScore")
                val availableScore: Double,
                @Expose
                @SerializedName("startAt")
                val startAt: Date?,
                @Expose
                @SerializedName("finishAt")
                val finishAt: Date?,
                @Expose
                @SerializedName("state")
                val state: String
        )
}
