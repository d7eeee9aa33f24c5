package com.ixrivio.formula.data.entities.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * success response object that signifies service request was successful or not
 * and contains no meaningful data
 * */

data class SuccessResponse(@SerializedName("success") @Expose val success: Boolean = false)
