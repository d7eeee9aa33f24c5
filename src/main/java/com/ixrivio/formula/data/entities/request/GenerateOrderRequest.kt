/*
 * Gson request body that sends one course plan id under the key coursePlanId.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GenerateOrderRequest(
    @Expose
    @SerializedName("coursePlanId")
    val coursePlanId: Long
)
