package fi.lordazo.app.notifications

/**
 * The dashboard's tabs as screens inside it name them.
 */
enum class TabId {
    FEED_TAB,
    SEARCH_TAB,
    SAVED_TAB,
    NOTIFICATIONS_TAB,
    PROFILE_TAB
}
