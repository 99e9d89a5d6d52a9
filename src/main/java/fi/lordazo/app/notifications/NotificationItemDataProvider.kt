/*
 * Per-id unread check and mark-as-read, implemented by the notifications view model.
 */
package fi.lordazo.app.notifications

interface NotificationItemDataProvider {
    fun markRead(id: Long)
    fun isUnread(id: Long): Boolean
}
