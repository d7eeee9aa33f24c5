/*
 * Supplies the fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has none.
 */
package com.ixrivio.formula.ui.testlive

import android.os.Bundle
import androidx.fragment.app.Fragment

class TestLiveFragmentNavArgsLambda(
	private val fragment: Fragment
) : () -> Bundle {
	override fun invoke(): Bundle {
		return fragment.arguments
			?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
