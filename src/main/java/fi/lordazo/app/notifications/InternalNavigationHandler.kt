package fi.lordazo.app.notifications

/**
 * Opens a dashboard tab from a screen that the dashboard hosts.
 */
interface InternalNavigationHandler {
    fun openTab(tabId: TabId)
}
