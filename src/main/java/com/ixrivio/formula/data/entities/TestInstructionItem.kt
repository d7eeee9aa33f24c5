/*
 * Carries a test's instructions as parsed by Gson, including an optional HTML description and an
 * optional instruction video of type CarouselItem.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.response.CarouselItem

/**
 * Two Kotlin names differ from their JSON keys: "name" fills testName, and "testDurationInMinutes"
 * fills maxTimerInMinute.
 */
data class TestInstructionItem(
    @Expose
    @SerializedName("testId")
    val testId: Long,
    @Expose
    @SerializedName("name")
    val testName: String,
    @Expose
    @SerializedName("testDurationInMinutes")
    val maxTimerInMinute: Long,
    @Expose
    @SerializedName("testType")
    val testType: String,
    @Expose
    @SerializedName("descriptionHtml")
    val descriptionHtml: String?,
    @Expose
    @SerializedName("instructionVideo")
    val instructionVideo: CarouselItem?
)
