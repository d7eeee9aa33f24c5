/*
 * Describes one piece of displayable content: its type, the JSON "value" read as typeURL, and an
 * optional title and thumbnail.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarouselItem(
    @Expose
    @SerializedName("type")
    val type: String,
    @Expose
    @SerializedName("value")
    val typeURL: String,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("thumbnail")
    val thumbNailURL: String?
)
