/*
 * Decides which notification permission prompt, if any, may be shown, from the SDK level,
 * permission and login state, and the counters and times in PermissionStorageManager. Both checks
 * share one gate: API 33 or higher, permission not yet held, user logged in. Below two permission
 * responses only the explanation dialog can pass; from two on only the go-to-settings dialog, so
 * both never return true together.
 */
package fi.lordazo.app.notifications.request

import android.Manifest
import android.content.Context
import android.os.Build
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.base.resolver.PermissionResolver
import fi.lordazo.domain.main.version.SDKVersionProvider
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.storage.permission.PermissionStorageManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShowNotificationPermissionResolver @Inject constructor(
    private val storageManager: PermissionStorageManager,
    sdkVersionProvider: VersionDataProviderImpl,
    timeProvider: TimeProviderImpl,
    private val loginStateProvider: LoginStateProvider,
    private val permissionResolver: PermissionResolver
) {

    /**
     * Concrete implementations are injected but held as their interface types.
     */
    private val sdkVersionProvider: SDKVersionProvider = sdkVersionProvider
    private val timeProvider: TimeProvider = timeProvider

    fun shouldShowExplanationDialog(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on.
        if (sdkVersionProvider.sdkVersion < Build.VERSION_CODES.TIRAMISU) return false
        if (permissionResolver.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS) || !loginStateProvider.isLoggedIn()) return false

        if (storageManager.requestCode >= 2) return false
        // Never denied: show at once, without checking the time.
        if (storageManager.deniedCount == 0) return true
        // Example: deniedCount 1 gives 7 days; a request 3 days ago is later than now minus 7
        // days, so false; after 8 days it is true. deniedCount 3 raises the wait to 180 days.
        val waitInterval = when {
            storageManager.deniedCount > 2 -> LONG_INTERVAL_MILLIS
            else -> SHORT_INTERVAL_MILLIS
        }
        val waitTime = storageManager.lastRequestTime > timeProvider.currentTimeMillis - waitInterval
        return !waitTime
    }

    fun shouldShowGoToSettingsDialog(context: Context): Boolean {
        if (sdkVersionProvider.sdkVersion < Build.VERSION_CODES.TIRAMISU) return false
        if (permissionResolver.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS) || !loginStateProvider.isLoggedIn()) return false

        // Fewer than two responses means the explanation path still applies.
        if (storageManager.requestCode < 2) return false
        // Example: a prompt shown 30 days ago is within 180 days, so false; after 181 days it is
        // true.
        val isOnRequirementsScreen = storageManager.grantedTime > timeProvider.currentTimeMillis - LONG_INTERVAL_MILLIS
        return !isOnRequirementsScreen
    }

    internal companion object {
        /**
         * Wait between explanations after one or two denials.
         */
        private val SHORT_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7)
        /**
         * Wait after more than two denials, and between go-to-settings prompts.
         */
        private val LONG_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(180)
    }
}
