package fi.lordazo.domain.model.push.notifications

/**
 * Declaration order matters: the apartment types come first and the job types last, and the
 * notification list picks icons and colours by ordinal.
 */
enum class NotificationType {
    SAVED_APARTMENT_SEARCH,
    APARTMENT_FAVORITE,
    SAVED_JOB_SEARCH,
    JOB_FAVORITE
}
