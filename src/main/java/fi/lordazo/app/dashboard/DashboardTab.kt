package fi.lordazo.app.dashboard

/**
 * The dashboard's bottom tabs in menu order; the first one is where the dashboard starts and
 * where back from the other tabs returns.
 */
enum class DashboardTab {
    Feed,
    Search,
    Saved,
    Notifications,
    Profile
}
