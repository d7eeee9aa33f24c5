/*
 * Permission-result callback that asks the listener's fragment to take a picture.
 */
package com.ixrivio.formula.ui.testexam

import com.github.florent37.runtimepermission.PermissionResult

internal class TakePictureAction(private val listener: OptionDataAdapterListener, private val position: Int) :
    (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        listener.fragment.takePicture()
    }
}
