/*
 * Declares callbacks with empty default bodies, so implementers override only what they need.
 */
package com.ixrivio.formula.utils

interface ResultCallback {
    fun onResult(result: Any) {}
    fun onConfirmYesClicked() {}
    fun onConfirmNoClicked() {}
}
