/*
 * Wraps the server's verdict on a checked answer: a success flag plus a nested item telling
 * whether the solution was right and listing the correct answers.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckAnswerResponse(
    @Expose
    @SerializedName("message")
    val message: CheckAnswerItem,
    @Expose
    @SerializedName("success")
    val success: Boolean
) {

    data class CheckAnswerItem(
        @Expose
        @SerializedName("solutionResult")
        val solutionResult: Boolean,
        @Expose
        @SerializedName("correctAnswer")
        val correctAnswers: ArrayList<String>
    )

}
