/*
 * A swipe-to-refresh gesture reruns refresh on the notifications fragment's view model.
 */
package fi.lordazo.app.notifications

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(
    private val fragment: NotificationsFragment,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh()
    }
}
