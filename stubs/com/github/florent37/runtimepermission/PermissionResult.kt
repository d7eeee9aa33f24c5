package com.github.florent37.runtimepermission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Stand-in for runtime-permission's PermissionResult (see kotlin/PermissionRequest.kt): the
 * answer to one permission request. Forever denied permissions are those the platform will no
 * longer ask for; only the app's settings screen can grant them.
 */
class PermissionResult internal constructor(
    private val activity: Activity,
    private val denied: List<String>,
    private val foreverDenied: List<String>
) {
    val isAccepted: Boolean
        get() = denied.isEmpty() && foreverDenied.isEmpty()

    fun hasForeverDenied(): Boolean = foreverDenied.isNotEmpty()

    fun goToSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
