package com.ixrivio.formula.utils

/**
 * Class that represents a network call that returned no data
 * This data class holds a String with a message
 */
data class EmptyState(val tag : Any? = null, val message: String = "") : State()
