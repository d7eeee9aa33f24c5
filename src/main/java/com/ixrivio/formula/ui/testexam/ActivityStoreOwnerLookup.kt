/*
 * Function object that returns the fragment's hosting activity as a ViewModelStoreOwner.
 */
package com.ixrivio.formula.ui.testexam

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityStoreOwnerLookup(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the activity is null or is not a store owner.
        return fragment.activity as ViewModelStoreOwner
    }
}
