/*
 * Holds one course read from JSON via Gson, with each annotated property bound to its
 * SerializedName key.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only unannotated, mutable property; all the others are read-only.
 */
data class CourseItem(
    @Expose
    @SerializedName("courseId")
    val courseId: Long,
    @Expose
    @SerializedName("name")
    val courseName: String,
    @Expose
    @SerializedName("description")
    val courseDescription: CourseDescriptionItem?,
    @Expose
    @SerializedName("courseType")
    val courseType: String,
    @Expose
    @SerializedName("enrolled")
    val isEnrolled: Boolean = false,
    var isSelected: Boolean
)
