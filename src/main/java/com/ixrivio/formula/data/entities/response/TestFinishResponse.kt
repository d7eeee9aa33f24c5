/*
 * Holds the server's reply to finishing a test attempt, parsed by Gson.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when absent. uploadURLs reads the key uploadUrls and maps each
 * string key to a list of strings.
 */
data class TestFinishResponse(@SerializedName("testAttemptId")
                              @Expose
                              val testAttemptId: Long? = null,
                              @SerializedName("uploadUrls")
                              @Expose
                              val uploadURLs: Map<String, List<String>>? = null)
