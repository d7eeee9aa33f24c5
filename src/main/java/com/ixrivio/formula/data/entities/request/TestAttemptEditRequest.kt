/*
 * Holds the JSON body for editing one question attempt: its result, an effective score and a
 * comment that stays empty unless given.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TestAttemptEditRequest(
    @Expose
    @SerializedName("questionAttemptId")
    val questionAttemptId: Long,
    @Expose
    @SerializedName("result")
    val result: String,
    @Expose
    @SerializedName("effectiveScore")
    val effectiveScore: Float,
    @Expose
    @SerializedName("comment")
    val comment: String = ""
)
