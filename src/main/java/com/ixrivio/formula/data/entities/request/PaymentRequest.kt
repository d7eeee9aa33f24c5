/*
 * Gson request body that reports a payment outcome: identifiers, a signature, a success flag and
 * failure details.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a caller sets only what applies; paymentRequestId is the only var
 * and can be reassigned after construction, while unset strings stay null.
 */
data class PaymentRequest (
    @Expose
    @SerializedName("paymentRequestId")
    var paymentRequestId: Long = 0L,
    @Expose
    @SerializedName("orderId")
    val orderId: String? = null,
    @Expose
    @SerializedName("paymentId")
    val paymentId: String? = null,
    @Expose
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
    @Expose
    @SerializedName("signature")
    val signature: String? = null,
    @Expose
    @SerializedName("failureCode")
    val failureCode: Int = 0,
    @Expose
    @SerializedName("failureResponse")
    val failureResponse: String? = null
)
