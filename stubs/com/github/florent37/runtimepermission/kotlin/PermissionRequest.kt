package com.github.florent37.runtimepermission.kotlin

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.PermissionResult
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stand-in for florent37's runtime-permission-kotlin (com.github.florent37.runtimepermission),
 * which is not available to this build: a small replacement on the platform's permission request,
 * with the members the app calls. askPermission runs the accepted block at once when every
 * permission is already granted; otherwise it asks for the missing ones through the activity's
 * result registry (a fragment can no longer register once it is running), then runs the accepted
 * block if all were granted, or the onDeclined block.
 */
fun Fragment.askPermission(vararg permissions: String, acceptedblock: (PermissionResult) -> Unit): PermissionRequest =
    PermissionRequest(this, permissions.toList(), acceptedblock).also { it.ask() }

class PermissionRequest internal constructor(
    private val fragment: Fragment,
    private val permissions: List<String>,
    private val acceptedBlock: (PermissionResult) -> Unit
) {
    private var declinedBlock: ((PermissionResult) -> Unit)? = null

    fun onDeclined(block: (PermissionResult) -> Unit): PermissionRequest {
        declinedBlock = block
        return this
    }

    internal fun ask() {
        val activity = fragment.requireActivity()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            acceptedBlock(PermissionResult(activity, emptyList(), emptyList()))
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "askPermission#" + requestCount.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            val denied = missing.filter { grants[it] != true }
            val foreverDenied = denied.filter { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val result = PermissionResult(activity, denied - foreverDenied, foreverDenied)
            if (denied.isEmpty()) acceptedBlock(result) else declinedBlock?.invoke(result)
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val requestCount = AtomicInteger()
    }
}
