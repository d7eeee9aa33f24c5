/*
 * Function object that returns the fragment's arguments Bundle on each call, and throws
 * IllegalStateException when none were set.
 */
package com.ixrivio.formula.ui.testexam

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
