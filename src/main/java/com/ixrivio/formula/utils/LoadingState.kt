package com.ixrivio.formula.utils

/**
 * Class that represents a network call that is currently loading
 */
data class LoadingState(val tag: Any? = null) : State()
