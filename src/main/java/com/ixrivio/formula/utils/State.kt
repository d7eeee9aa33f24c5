/*
 * Base type for values posted to a view model's state LiveData.
 */
package com.ixrivio.formula.utils

open class State
