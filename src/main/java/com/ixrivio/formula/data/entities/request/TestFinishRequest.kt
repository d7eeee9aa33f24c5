/*
 * Holds the JSON body for finishing a test attempt; answers starts empty and, being var, can be
 * set after construction.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.TestAnswerItem

data class TestFinishRequest(
    @Expose
    @SerializedName("testAttemptId")
    val testAttemptId: Long,
    @Expose
    @SerializedName("answers")
    var answers: List<TestAnswerItem> = listOf()
)
