package fi.lordazo.domain.storage.permission

/**
 * Notification permission bookkeeping: completed runtime requests, dismissals of the app's own
 * dialogs, and when the explanation and go-to-settings dialogs were last shown.
 */
interface PermissionStorageManager {
    var requestCode: Int
    var lastRequestTime: Long
    var deniedCount: Int
    var grantedTime: Long
}
