/*
 * Maps the app configuration JSON into nested data classes: carousel entries, a force-update flag,
 * legal document strings, a course page description and optional test instructions, reusing
 * CarouselItem for carousel, header and instruction content.
 */
package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.CoursePointItem

/**
 * Some properties differ from their JSON keys, so renaming a JSON key means changing its
 * SerializedName rather than the property.
 */
data class AppConfigurationItem(
    @Expose
    @SerializedName("homeScreenCarousel")
    val homeCarousel: List<CarouselItem>,
    @Expose
    @SerializedName("appForceUpdate")
    val appForceUpdate: Boolean,
    @Expose
    @SerializedName("legalDocs")
    val legalDocs: LegalDocItem,
    @Expose
    @SerializedName("coursePageDescription")
    val pageDescription: CoursePageItem,
    @Expose
    @SerializedName("testInstruction")
    val testInstruction: CarouselItem?
) {
    data class LegalDocItem(
        @Expose
        @SerializedName("toc")
        val toc: String,
        @Expose
        @SerializedName("privacyPolicy")
        val privacyPolicy: String
    )

    data class CoursePageItem(
        @Expose
        @SerializedName("header")
        val headerInfo: CarouselItem,
        @Expose
        @SerializedName("pointsSection")
        val pointsSection: List<CoursePointItem>
    )
}
