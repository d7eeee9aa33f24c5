/*
 * Describes a course read from JSON; SerializedName maps the key "name" to courseName and
 * "subjects" to a list of SubjectItem entries.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyCourseItem(
        @Expose
        @SerializedName("courseId")
        val courseId: Long,
        @Expose
        @SerializedName("name")
        val courseName: String,
        @Expose
        @SerializedName("subjects")
        val courseSubjects: List<SubjectItem>
)
