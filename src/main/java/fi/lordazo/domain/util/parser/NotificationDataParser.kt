package fi.lordazo.domain.util.parser

interface NotificationDataParser {
    /**
     * The element type is not fixed, so callers must check elements themselves.
     */
    fun parseData(notificationData: String): ArrayList<*>
}
