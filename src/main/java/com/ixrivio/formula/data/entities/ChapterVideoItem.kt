/*
 * Carries one chapter video decoded by Gson: title, length in seconds, access and thumbnail URLs,
 * ordering index, description and owning topic.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The VIDEO default for videoType takes effect only when this constructor is called without that
 * argument, while an explicit null from any caller stays null.
 */
data class ChapterVideoItem(
  @field:Expose
  @field:SerializedName("videoTutorialId")
  val videoTutorialId: String,

  @field:Expose
  @field:SerializedName("title")
  val videoTitle: String?,

  @field:Expose
  @field:SerializedName("lengthInSeconds")
  val videoSeconds: Long?,

  @field:Expose
  @field:SerializedName("accessUrl")
  val videoAccessURL: String?,

  @field:Expose
  @field:SerializedName("index")
  val videoIndex: Long,

  @field:Expose
  @field:SerializedName("thumbnail")
  val videoThumbnailURL: String?,

  @field:Expose
  @field:SerializedName("description")
  val courseDescription: String?,

  @field:Expose
  @field:SerializedName("topicId")
  val topicId: Long,

  @field:Expose
  @field:SerializedName("topicName")
  val topicName: String,

  @field:Expose
  @field:SerializedName("videoType")
  val videoType: String? = "VIDEO"
)
