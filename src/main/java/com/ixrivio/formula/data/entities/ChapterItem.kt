/*
 * Gson model for a chapter within a unit, listing the tabs it supports.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChapterItem(
    @Expose @SerializedName("id") val chapterId: Long,
    @Expose @SerializedName("unitId") val unitId: Long,
    @Expose @SerializedName("unitName") val unitName: String,
    @Expose @SerializedName("name") val chapterName: String,
    @Expose @SerializedName("supportedTabs") val supportedTabs: List<String> = listOf(),
    var isSelected:Boolean=false
)
