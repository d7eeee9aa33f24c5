/*
 * Groups a course description's header carousel entry with its list of point entries, both decoded
 * from JSON by Gson.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixrivio.formula.data.entities.response.CarouselItem

data class CourseDescriptionItem(
  @field:Expose
  @field:SerializedName("header")
  val headerItem: CarouselItem,

  @field:Expose
  @field:SerializedName("pointsSection")
  val pointsItem: List<CoursePointItem>
)
