/*
 * Stateless singleton no-argument action whose invoke does nothing.
 */
package com.ixrivio.formula.ui.testexam

internal object OnCreateNoOpAction : () -> Unit {

    override fun invoke() {
    }
}
