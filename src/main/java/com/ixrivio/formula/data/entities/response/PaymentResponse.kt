/*
 * Holds the JSON result of a payment: the user, course and plan ids, the razorPay order, payment,
 * invoice and signature strings, and a success flag.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * totalAmountInPaisa reads the JSON key totalAmount. At 100 paisa to the rupee, a value of 49900
 * means 499 rupees. Every property is declared non-null in Kotlin.
 */
data class PaymentResponse(

    @SerializedName("userId")
    @Expose
    val userId: Long,

    @SerializedName("totalAmount")
    @Expose
    val totalAmountInPaisa: Long, //in paisa

    @SerializedName("coursePlanId")
    @Expose
    val coursePlanId: Long,

    @SerializedName("courseId")
    @Expose
    val courseId: Long,

    @SerializedName("razorPayOrderId")
    @Expose
    val razorPayOrderId: String,

    @SerializedName("razorPayPaymentId")
    @Expose
    val razorPayPaymentId: String,

    @SerializedName("razorPaySignature")
    @Expose
    val razorPaySignature: String,

    @SerializedName("razorPayInvoiceId")
    @Expose
    val razorPayInvoiceId: String,

    @SerializedName("isSuccess")
    @Expose
    val isSuccess: Boolean,


    @SerializedName("paymentRequestId")
    @Expose
    val paymentRequestId: Long

)
