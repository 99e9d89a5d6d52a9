package fi.lordazo.app.dashboard

/**
 * Selects a dashboard tab for the screens shown in it.
 */
interface DashboardTabChangeListener {
    fun selectTab(tab: DashboardTab)
}
