/*
 * Describes one test attempt read from or written to JSON through Gson. Each property maps to a
 * key of the same spelling, except testState, which maps to "state".
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The dates, counts, score and time limit are nullable, so callers must handle missing values. How
 * startAt and finishAt parse depends on the Gson instance's date settings.
 */
data class TestAttemptItem(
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
    @SerializedName("testName")
    val testName: String?,
    @Expose
    @SerializedName("startAt")
    val startAt: Date?,
    @Expose
    @SerializedName("finishAt")
    val finishAt: Date?,
    @Expose
    @SerializedName("state")
    val testState: String,
    @Expose
    @SerializedName("testResult")
    val testResult: String,
    @Expose
    @SerializedName("attemptLanguage")
    val attemptLanguage: String,
    @Expose
    @SerializedName("correctCount")
    val correctCount: Int?,
    @Expose
    @SerializedName("wrongCount")
    val wrongCount: Int?,
    @Expose
    @SerializedName("unattendedCount")
    val unattendedCount: Int?,
    @Expose
    @SerializedName("score")
    val score: Int?,
    @Expose
    @SerializedName("availableTimeInMinutes")
    val availableTimeInMinutes: Long?
)
