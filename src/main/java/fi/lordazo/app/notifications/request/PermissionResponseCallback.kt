/*
 * Handles the runtime permission response for NotificationPermissionRequestFragment: whatever the
 * result, including null, it counts one more response and removes the fragment.
 */
package fi.lordazo.app.notifications.request

import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.callbacks.ResponseCallback

internal class PermissionResponseCallback(
    private val fragment: NotificationPermissionRequestFragment) : ResponseCallback {
    override fun onResponse(result: PermissionResult?) {
        fragment.run {
            val storageManager = permissionStorageUpdater.permissionStorageManager
            // After two responses requestCode reaches 2, and the resolver switches from the
            // explanation dialog to the go-to-settings dialog.
            storageManager.requestCode = storageManager.requestCode + 1
            // Inside run, this is the fragment, so the fragment removes itself.
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
