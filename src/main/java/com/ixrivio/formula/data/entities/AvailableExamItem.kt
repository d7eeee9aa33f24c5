/*
 * Gson model for an exam offered to the user, with its availability window, its duration and
 * whether it was already attempted.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key testDurationInMinutes fills maxTimerInMinute, a count of minutes.
 */
data class AvailableExamItem(
    @Expose @SerializedName("testId") val testId: Long,
    @Expose @SerializedName("testType") val testType: String,
    @Expose @SerializedName("name") val testName: String? = "",
    @Expose @SerializedName("availableFrom") val availableFrom: Date? = null,
    @Expose @SerializedName("availableTill") val availableTill: Date? = null,
    @Expose @SerializedName("testDurationInMinutes") val maxTimerInMinute: Long,
    @Expose @SerializedName("attempted") val isTestAttempted: Boolean = false
)
