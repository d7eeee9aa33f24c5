/*
 * Returns the host activity as a ViewModelStoreOwner; the cast throws when the activity is null or
 * is not an owner.
 */
package com.ixrivio.formula.ui.testlive

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

 class TestLiveFragmentSharedActivityOwner(private val fragment: Fragment) :
	() -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return (fragment.activity as ViewModelStoreOwner)
	}
}
