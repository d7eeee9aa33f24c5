package com.ixrivio.formula.utils

/**
 * Class that represents a network call that has failed
 * This data class holds a Throwable with some information about the occurred error
 */
data class ErrorState(val tag: Any? = null, val throwable: Throwable) : State()
