/*
 * Holds the reply to starting a test: the attempt record and its questions, parsed by Gson into
 * the app's TestAttemptItem and QuestionItem entities.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestAttemptItem

/**
 * The questions list keeps the order of the JSON array.
 */
data class TestStartResponse(@SerializedName("testAttempt")
                             @Expose
                             val testAttempt: TestAttemptItem,
                             @SerializedName("questions")
                             @Expose
                             val questions: List<QuestionItem>)
