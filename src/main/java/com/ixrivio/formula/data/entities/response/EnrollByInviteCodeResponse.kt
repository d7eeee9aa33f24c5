/*
 * Holds the enrollment record that a server returns as JSON, with each property bound by Gson to
 * the key named in its SerializedName annotation.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Both dates are nullable here, unlike in EnrollResponse, so callers must handle an enrollment
 * with no start or end date.
 */
data class EnrollByInviteCodeResponse(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("studentId")
    @Expose
    val studentId: Long,

    @SerializedName("courseId")
    @Expose
    val courseId: Long,

    @SerializedName("coursePlanId")
    @Expose
    val coursePlanId: Long,

    @SerializedName("startDate")
    @Expose
    val startDate: Date?,

    @SerializedName("endDate")
    @Expose
    val endDate: Date?,

    @SerializedName("state")
    @Expose
    val state: String
)
