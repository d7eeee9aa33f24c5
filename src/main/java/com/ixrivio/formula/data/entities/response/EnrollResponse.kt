/*
 * Holds an enrollment record parsed from JSON by Gson, with each property read from the key in its
 * SerializedName annotation.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both dates are declared non-null, and state is kept as a raw String.
 */
data class EnrollResponse(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("studentId")
    @Expose
    val studentId: Long,

    @SerializedName("courseId")
    @Expose
    val courseId: Long,

    @SerializedName("startDate")
    @Expose
    val startDate: Date,

    @SerializedName("endDate")
    @Expose
    val endDate: Date,

    @SerializedName("state")
    @Expose
    val state: String
)
