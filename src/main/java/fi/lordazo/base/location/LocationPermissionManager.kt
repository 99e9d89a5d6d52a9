/*
 * Checks and requests the coarse and fine location permissions. The check passes when either
 * permission is held. Both request variants ask for the same two permissions inside a coroutine on
 * the caller's lifecycleScope and report back through a lambda.
 */
package fi.lordazo.base.location

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.kotlin.askPermission
import fi.lordazo.base.extensions.hasPermission
import kotlinx.coroutines.launch

object LocationPermissionManager {

    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Either grant counts, so a coarse-only grant returns true.
     */
    fun hasLocationPermission(context: Context): Boolean =
        context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
                context.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun askForLocationPermissions(activity: FragmentActivity, onAnyGranted: () -> Unit) {
        activity.lifecycleScope.launch {
            // The PermissionResult is dropped here, so onAnyGranted cannot tell which permissions
            // were granted.
            activity.askPermission(*LOCATION_PERMISSIONS) {
                onAnyGranted()
            }
        }
    }

    fun askForLocationPermissions(fragment: Fragment, callback: (PermissionResult) -> Unit) {
        fragment.lifecycleScope.launch {
            // Unlike the activity variant, this forwards the full PermissionResult, so the caller
            // can see exactly which permissions were granted.
            fragment.askPermission(*LOCATION_PERMISSIONS) { permissionResult ->
                callback(permissionResult)
            }
        }
    }

}
