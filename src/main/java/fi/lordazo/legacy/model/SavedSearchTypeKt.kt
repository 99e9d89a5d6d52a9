package fi.lordazo.legacy.model

/**
 * Which vertical a saved search belongs to.
 */
enum class SavedSearchType {
    APARTMENT,
    JOB,
}
