/*
 * Holds the answer state for one question; only the four @Expose fields carry Gson JSON names.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TestAnswerItem(
    @Expose
    @SerializedName("questionId")
    val questionId: Long,
    @Expose
    @SerializedName("questionType")
    var questionType: String,
    @Expose
    @SerializedName("timeSpentInMillis")
    val timeSpentInMillis: Long = 0L,
    @Expose
    @SerializedName("answers")
    var answers: List<String> = listOf(),
    var markReview: Boolean = false,
    var isSaved: Boolean = false
)
