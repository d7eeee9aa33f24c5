/*
 * Describes one live session parsed from JSON by Gson: id, title, url, type, owner, subject and
 * course ids, and its times.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only the three Date fields are nullable, so any of these times may be absent.
 */
data class LiveSessionItem(
    @Expose
    @SerializedName("id")
    val id: Long,

    @Expose
    @SerializedName("startAt")
    val startAt: Date?,

    @Expose
    @SerializedName("notificationAt")
    val notificationAt: Date?,

    @Expose
    @SerializedName("endAt")
    val endAt: Date?,

    @Expose
    @SerializedName("url")
    val url: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("ownerId")
    val ownerId: Long,

    @Expose
    @SerializedName("subjectId")
    val subjectId: Long,

    @Expose
    @SerializedName("courseId")
    val courseId: Long,

    @Expose
    @SerializedName("type")
    val type: String
)
