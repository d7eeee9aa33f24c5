/*
 * Gson request body with the details for creating an account, including an invite code and a
 * marketing choice.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All seven fields are required and non-null; the property isPromotionEnabled is written under the
 * JSON key enableMarketing, so renaming either side changes what is sent.
 */
data class RegisterRequest(
        @Expose
        @SerializedName("firstName")
    val firstName: String,
        @Expose
        @SerializedName("lastName")
    val lastName: String,
        @Expose
        @SerializedName("email")
    val email: String,
        @Expose
        @SerializedName("phoneNumber")
    val phoneNumber: String,
        @Expose
        @SerializedName("password")
    val password: String,
        @Expose
        @SerializedName("inviteCode")
    val inviteCode: String,
        @Expose
        @SerializedName("enableMarketing")
    val isPromotionEnabled: Boolean,
)
