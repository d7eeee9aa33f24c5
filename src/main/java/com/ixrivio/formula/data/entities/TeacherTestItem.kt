/*
 * Describes a teacher's test as read from JSON. The key "resultDeclareAt" maps to resultDeclaredAt
 * and "name" to testName. All three Date fields are nullable, so the availability window and the
 * result time may be absent. testType and testState stay raw strings.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TeacherTestItem(
        @Expose
        @SerializedName("availableFrom")
        val availableFrom: Date?,
        @Expose
        @SerializedName("testType")
        val testType: String,
        @Expose
        @SerializedName("testState")
        val testState: String,
        @Expose
        @SerializedName("availableTill")
        val availableTill: Date?,
        @Expose
        @SerializedName("teacherId")
        val teacherId: Long,
        @Expose
        @SerializedName("resultDeclareAt")
        val resultDeclaredAt: Date?,
        @Expose
        @SerializedName("testId")
        val testId: Long,
        @Expose
        @SerializedName("name")
        val testName: String
)
