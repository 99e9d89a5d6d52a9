/*
 * On click, switches the dashboard to its Search tab through the fragment's tab change listener.
 */
package fi.lordazo.app.notifications

import android.view.View
import fi.lordazo.app.dashboard.DashboardTab

class SearchTabClickListener(
    private val fragment: NotificationsFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.getDashboardTabChangeListener().selectTab(DashboardTab.Search)
    }
}
