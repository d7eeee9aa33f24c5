/*
 * Permission-result callback that shows a short toast with the permission-not-found error string,
 * taken from the listener's fragment.
 */
package com.ixrivio.formula.ui.testexam

import android.widget.Toast
import com.github.florent37.runtimepermission.PermissionResult
import com.ixrivio.formula.R

internal class PermissionNotFoundAction(private val listener: OptionDataAdapterListener, private val position: Int) :
    (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        // requireContext throws if the fragment is no longer attached when the callback runs.
        Toast.makeText(
            listener.fragment.requireContext(),
            listener.fragment.getString(R.string.error_permission_not_found),
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
