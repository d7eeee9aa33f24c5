/*
 * A State carrying an optional tag and message, both with empty defaults.
 */
package com.ixrivio.formula.utils

data class SuccessState(
    val tag: Any? = null,
    val message: String = ""
) : State()
