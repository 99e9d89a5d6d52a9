package fi.lordazo.app.notifications.adapter

import com.fennedor.headerfooteradapter.PagedMultiTypeAdapter

/**
 * Pages notification items into the multi-type adapter, comparing them with the diff callback.
 */
class NotificationsPagedListAdapter(
    multiTypeAdapter: NotificationsAdapter,
    diffCallback: NotificationsDiffCallback
) : PagedMultiTypeAdapter<Any>(multiTypeAdapter, diffCallback)
