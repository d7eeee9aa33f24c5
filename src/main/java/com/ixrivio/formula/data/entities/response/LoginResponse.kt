/*
 * Wraps the token read from the JSON key id_token, exposed to Kotlin as token.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(@SerializedName("id_token")
                         @Expose
                         val token: String)
