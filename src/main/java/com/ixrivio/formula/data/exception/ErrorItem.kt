/*
 * Holds one error, optionally tied to a named field.
 */
package com.ixrivio.formula.data.exception

data class ErrorItem(
    val code: Int,
    val field: String? = null,
    val message: String
)
