/*
 * Gson request body that holds a single invite code under the JSON key inviteCode.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnrollByInviteCodeRequest(
        @Expose
        @SerializedName("inviteCode")
    val inviteCode: String,
)
