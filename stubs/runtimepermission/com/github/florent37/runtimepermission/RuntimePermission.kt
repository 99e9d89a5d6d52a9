// Stand-in for florent37's runtime-permission library (com.github.florent37.runtimepermission), which the registry
// doesn't serve: asks the system for the permissions through the activity's Activity Result registry and reports
// which were granted and which denied.
package com.github.florent37.runtimepermission

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.callbacks.ResponseCallback
import java.util.concurrent.atomic.AtomicInteger

class RuntimePermission(private val activity: FragmentActivity?) {

    private val permissions = mutableListOf<String>()
    private val responseCallbacks = mutableListOf<ResponseCallback>()

    fun request(vararg permissions: String): RuntimePermission = request(permissions.toList())

    fun request(permissions: List<String>): RuntimePermission {
        this.permissions += permissions
        return this
    }

    fun onResponse(callback: ResponseCallback?): RuntimePermission {
        if (callback != null) responseCallbacks += callback
        return this
    }

    /** Asks for the requested permissions; without an activity nothing is asked and nothing reported. */
    fun ask() {
        val activity = activity ?: return
        val asked = permissions.toList()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "runtime_permission_${keys.incrementAndGet()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            launcher.unregister()
            val accepted = asked.filter { grants[it] == true }
            val result = PermissionResult(this, accepted, asked - accepted.toSet())
            responseCallbacks.forEach { it.onResponse(result) }
        }
        launcher.launch(asked.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
