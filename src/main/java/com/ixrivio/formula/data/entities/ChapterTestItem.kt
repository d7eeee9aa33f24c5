/*
 * Describes one chapter test with its availability, attempt flag and time limit, decoded from JSON
 * by Gson.
 */
package com.ixrivio.formula.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The false defaults apply only when this constructor runs with those arguments omitted, as when
 * built in Kotlin code.
 */
data class ChapterTestItem(
  @field:Expose
  @field:SerializedName("testType")
  val testType: String,

  @field:Expose
  @field:SerializedName("name")
  val testName: String,

  @field:Expose
  @field:SerializedName("testId")
  val testId: Long,

  @field:Expose
  @field:SerializedName("available")
  val isTestAvailable: Boolean = false,

  @field:Expose
  @field:SerializedName("attempted")
  val isTestAttempted: Boolean = false,

  @field:Expose
  @field:SerializedName("testDurationInMinutes")
  val maxTimerInMinute: Long
)
