package fi.lordazo.app.notifications.adapter

import com.drakeet.multitype.MultiTypeAdapter

/**
 * Plain multi-type adapter that NotificationsPagedListAdapter wraps to render its paged items.
 */
class NotificationsAdapter : MultiTypeAdapter()
