/*
 * Holds a user profile decoded from JSON by Gson, where each @SerializedName names the JSON key
 * that fills its property.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Four properties differ from their keys: userId reads "id", imageURL reads "imageUrl",
 * instituteIds reads "instituteId" and userTags reads "tags". The three list fields and their
 * elements are all nullable.
 */
data class UserProfileResponse(
    @Expose
    @SerializedName("id")
    val userId: Long,
    @Expose
    @SerializedName("firstName")
    val firstName: String,
    @Expose
    @SerializedName("lastName")
    val lastName: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @Expose
    @SerializedName("imageUrl")
    val imageURL: String?,
    @Expose
    @SerializedName("activated")
    val activated: Boolean,
    @Expose
    @SerializedName("createdBy")
    val createdBy: String,
    @Expose
    @SerializedName("createdDate")
    val createdDate: Date,
    @Expose
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: String,
    @Expose
    @SerializedName("emailVerified")
    val emailVerified: Boolean,
    @Expose
    @SerializedName("phoneVerified")
    val phoneVerified: Boolean,
    @Expose
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Date,
    @Expose
    @SerializedName("authorities")
    val authorities: List<String?>?,
    @Expose
    @SerializedName("instituteId")
    val instituteIds: List<Long?>?,
    @Expose
    @SerializedName("tags")
    val userTags: List<String?>?

)
