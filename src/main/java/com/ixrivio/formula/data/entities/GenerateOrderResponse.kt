/*
 * Maps a JSON reply that ties a payment request id to user, course and course plan ids, a total
 * amount, and Razorpay order and invoice ids.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalAmount is a whole Long, unlike the Double cost in CoursePlanItem.
 */
data class GenerateOrderResponse(
    @Expose
    @SerializedName("paymentRequestId")
    val paymentRequestId: Long,

    @Expose
    @SerializedName("userId")
    val userId: Long,

    @Expose
    @SerializedName("totalAmount")
    val totalAmount: Long,

    @Expose
    @SerializedName("coursePlanId")
    val coursePlanId: Long,

    @Expose
    @SerializedName("courseId")
    val courseId: Long,

    @Expose
    @SerializedName("razorPayOrderId")
    val razorPayOrderID: String,

    @Expose
    @SerializedName("razorPayInvoiceId")
    val razorPayInvoiceID: String
)
