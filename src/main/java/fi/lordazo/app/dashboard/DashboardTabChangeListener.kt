package fi.lordazo.app.dashboard

/**
 * Called with the newly selected dashboard tab.
 */
interface DashboardTabChangeListener {
    fun onTabChanged(dashboardTab: DashboardTab)
}
