/*
 * Holds one titled group of text points parsed from JSON, with the points kept in array order.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoursePointItem(
    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("points")
    val points: List<String>
)
