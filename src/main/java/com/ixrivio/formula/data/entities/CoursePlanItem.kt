/*
 * Holds one course plan read from JSON: its id, name and cost.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The cost is a Double, so fractional values parse.
 */
data class CoursePlanItem(
    @Expose
    @SerializedName("coursePlanId")
    val coursePlanId: Long,

    @Expose
    @SerializedName("costInPaisa")
    val costInPaisa: Double,

    @Expose
    @SerializedName("name")
    val planName: String
)
