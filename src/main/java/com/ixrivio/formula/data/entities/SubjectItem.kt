/*
 * Holds a subject's id and name from JSON, plus a mutable isSelected flag that defaults to false
 * and has no key annotation.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubjectItem(
        @Expose
        @SerializedName("subjectId")
        val subjectId: Long,
        @Expose
        @SerializedName("name")
        val subjectName: String,
        var isSelected:Boolean = false
)
