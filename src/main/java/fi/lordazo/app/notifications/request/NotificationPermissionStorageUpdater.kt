package fi.lordazo.app.notifications.request

import fi.lordazo.domain.storage.permission.PermissionStorageManager
import javax.inject.Inject

/**
 * Injectable wrapper that exposes PermissionStorageManager only inside this module, where the
 * fragment and callback update its values.
 */
class NotificationPermissionStorageUpdater @Inject internal constructor(internal val permissionStorageManager: PermissionStorageManager)
