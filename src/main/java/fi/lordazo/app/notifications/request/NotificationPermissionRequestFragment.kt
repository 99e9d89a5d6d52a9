/*
 * Decides, when first created, which notification permission prompt to show, and records the
 * outcome in PermissionStorageManager. It asks ShowNotificationPermissionResolver for the
 * explanation dialog first and otherwise for the go-to-settings dialog, shows the chosen one as a
 * child dialog and stamps a time. The dialogs call back through the two listener interfaces:
 * accepting the explanation builds a POST_NOTIFICATIONS request whose response raises requestCode,
 * dismissing either dialog raises deniedCount, and confirming opens system settings. The fragment
 * removes itself after a permission response or a settings launch.
 */
package fi.lordazo.app.notifications.request

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.kotlin.KotlinRuntimePermission
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.ActivityStarter
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class NotificationPermissionRequestFragment : Hilt_NotificationPermissionRequestFragment(),
    NotificationRequestExplanationDialog.NotificationRequestExplanationListener,
    NotificationRequestGoToSettingsDialog.NotificationRequestGoToSettingsListener {

    @Inject
    lateinit var permissionStorageUpdater: NotificationPermissionStorageUpdater

    @Inject
    lateinit var showPermissionResolver: ShowNotificationPermissionResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the check is skipped, so no time is stamped again and no second dialog is
        // stacked on the one the fragment manager restores.
        if (savedInstanceState != null) return
        if (showPermissionResolver.shouldShowExplanationDialog(requireContext())) {
            val explanationDialog = NotificationRequestExplanationDialog()
            explanationDialog.show(childFragmentManager, "notification_request_explanation_dialog")
            // The resolver later compares this time against its 7- or 180-day wait after a denial.
            permissionStorageUpdater.permissionStorageManager.lastRequestTime = System.currentTimeMillis()
            return
        }
        // The explanation dialog takes priority; the resolver lets at most one of the two pass.
        goToSettingsIfAllowed()
    }

    private fun goToSettingsIfAllowed() {
        if (showPermissionResolver.shouldShowGoToSettingsDialog(requireContext())) {
            val goToDialog = NotificationRequestGoToSettingsDialog()
            goToDialog.show(childFragmentManager, "notification_request_go_to_settings_dialog")
            // Marks when this dialog was last shown; the resolver hides it for 180 days after this
            // time.
            permissionStorageUpdater.permissionStorageManager.grantedTime = System.currentTimeMillis()
        }
    }

    override fun onExplanationAccepted() {
        // Builds a POST_NOTIFICATIONS request against the host activity with
        // PermissionResponseCallback as its response handler, then wraps it in
        // KotlinRuntimePermission.
        val runtimePermission = RuntimePermission(activity)
            .request(Manifest.permission.POST_NOTIFICATIONS)
            .onResponse(PermissionResponseCallback(this))
        KotlinRuntimePermission(runtimePermission)
    }

    override fun onSettingsConfirmed() {
        ActivityStarter.launchNotificationsSettings(requireContext())
        // Assumes this fragment was added to the activity's support fragment manager; removing it
        // also takes its child dialog with it.
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    override fun onSettingsDismissed() {
        val storageManager = permissionStorageUpdater.permissionStorageManager
        // Each dismissal counts as a denial and lengthens later waits once the count passes 2.
        storageManager.deniedCount = storageManager.deniedCount + 1
    }

    override fun onExplanationDismissed() {
        val storageManager = permissionStorageUpdater.permissionStorageManager
        // Once deniedCount exceeds 2, the resolver waits 180 days instead of 7 before explaining
        // again.
        storageManager.deniedCount = storageManager.deniedCount + 1
    }
}
