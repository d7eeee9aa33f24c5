/*
 * Gson request body that pairs a student id with a test id; both are required non-null Long
 * values.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StartTestRequest(
        @Expose
        @SerializedName("studentId")
        val studentId: Long,
        @Expose
        @SerializedName("testId")
        val testId: Long
)
