/*
 * Gson request body that sets a new password for a phone number, backed by a one-time code.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property otpKey is written under the JSON key otp.
 */
data class SetPasswordRequest(
        @Expose
        @SerializedName("otp")
    val otpKey: String,
        @Expose
        @SerializedName("newPassword")
    val newPassword: String,
        @Expose
        @SerializedName("phoneNumber")
    val phoneNumber: String
)
