/*
 * Gson request body with a phone number and a password; both are non-null, so a caller must supply
 * each.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
        @Expose
        @SerializedName("phoneNumber")
    val phoneNumber: String,
        @Expose
        @SerializedName("password")
    val password: String,
)
