/*
 * Runs one of three fragment actions, chosen by the integer given at construction. Actions 0 and 1
 * act on the fragment and return Unit. Every other value builds a new adapter stack for the
 * notifications list, so callers must cast the Any result to the type they expect.
 */
package fi.lordazo.app.notifications

import androidx.fragment.app.FragmentManager
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.notifications.adapter.NotificationsAdapter
import fi.lordazo.app.notifications.adapter.NotificationsDiffCallback
import fi.lordazo.app.notifications.adapter.NotificationsHeaderFooterAdapter
import fi.lordazo.app.notifications.adapter.NotificationsPagedListAdapter
import fi.lordazo.app.notifications.adapter.header.NotificationHeaderItem
import fi.lordazo.app.notifications.adapter.header.NotificationHeaderItemViewBinder
import fi.lordazo.app.notifications.adapter.notification.NotificationItem
import fi.lordazo.app.notifications.adapter.notification.NotificationItemViewBinder

// Action 0 shows the login wall, 1 refreshes the list, any other value builds the list adapter.
class NotificationsAdapterFactory(
    private val fragment: NotificationsFragment,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                // The child fragment manager scopes the login dialog to the notifications
                // fragment.
                val fragmentManager: FragmentManager = fragment.childFragmentManager
                LoginWallDialogFragment.show(fragmentManager)
                return Unit
            }
            1 -> {
                fragment.viewModel.refresh()
                return Unit
            }
            else -> {
                val suffixResolver = fragment.suffixResolver
                val viewModel = fragment.viewModel
                val adapter = NotificationsAdapter()
                // Notification rows bind through the fragment's suffix resolver and view model and
                // a new event handler, so each built adapter gets its own handler instance.
                adapter.register(
                    NotificationItem::class.java,
                    NotificationItemViewBinder(
                        suffixResolver,
                        viewModel,
                        fragment.EventHandler()
                    )
                )
                adapter.register(
                    NotificationHeaderItem::class.java,
                    NotificationHeaderItemViewBinder()
                )
                // The multi-type adapter is wrapped first by a paged list adapter that uses the
                // diff callback, then by the header and footer adapter, and that outer adapter is
                // returned.
                return NotificationsHeaderFooterAdapter(
                    NotificationsPagedListAdapter(
                        multiTypeAdapter = adapter,
                        diffCallback = NotificationsDiffCallback(),
                    )
                )
            }
        }
    }
}
