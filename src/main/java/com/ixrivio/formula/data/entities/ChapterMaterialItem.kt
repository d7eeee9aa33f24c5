/*
 * Holds one learning-material entry decoded from JSON by Gson, mapping wire keys such as
 * learningMaterialId and title onto differently named properties.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The field: target places each annotation on the backing field that Gson reads, and Expose
 * matters only when Gson excludes unannotated fields.
 */
data class ChapterMaterialItem(
  @field:Expose
  @field:SerializedName("learningMaterialId")
  val materialID: String?,

  @field:Expose
  @field:SerializedName("index")
  val index: Long,

  @field:Expose
  @field:SerializedName("title")
  val materialTitle: String?,

  @field:Expose
  @field:SerializedName("s3Key")
  val s3Key: String?,

  @field:Expose
  @field:SerializedName("thumbnail")
  val thumbnail: String?,

  @field:Expose
  @field:SerializedName("type")
  val type: String?,

  @field:Expose
  @field:SerializedName("contentType")
  val contentType: String?,

  @field:Expose
  @field:SerializedName("accessUrl")
  val accessUrl: String?,

  @field:Expose
  @field:SerializedName("topicId")
  val topicId: Long?,

  @field:Expose
  @field:SerializedName("topicName")
  val topicName: String
)
