/*
 * Tells DiffUtil how to match the rows of a list that mixes notifications and headers.
 */
package fi.lordazo.app.notifications.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import fi.lordazo.app.notifications.adapter.header.NotificationHeaderItem
import fi.lordazo.app.notifications.adapter.notification.NotificationItem

/**
 * Notifications are the same item when their ids match, headers when their texts match.
 */
class NotificationsDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Items of different kinds never match, so a row that turns from header to notification is
     * removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is NotificationItem && newItem is NotificationItem -> oldItem.id == newItem.id
        oldItem is NotificationHeaderItem && newItem is NotificationHeaderItem -> oldItem == newItem
        else -> false
    }

    /**
     * Relies on the equals of the item classes.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
