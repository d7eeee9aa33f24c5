/*
 * Holds a support entry's name, url and logoUrl from JSON; as a plain class, it lacks the
 * generated equals, copy and toString of a data class.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportItem(
        @Expose
        @SerializedName("name")
        val Name: String,
        @Expose
        @SerializedName("url")
        val supportUrl: String,
        @Expose
        @SerializedName("logoUrl")
        val logoUrl: String
)
