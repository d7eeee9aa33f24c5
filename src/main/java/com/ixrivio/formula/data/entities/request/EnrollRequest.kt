/*
 * Gson request body that names one course by its numeric id under the key courseId.
 */
package com.ixrivio.formula.data.entities.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnrollRequest(
    @Expose
    @SerializedName("courseId")
    val courseId: Long
)
