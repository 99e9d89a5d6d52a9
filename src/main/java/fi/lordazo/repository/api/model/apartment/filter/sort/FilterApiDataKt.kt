package fi.lordazo.repository.api.model.apartment.filter.sort

/**
 * A result filter as a query parameter: value under key.
 */
enum class FilterApiData(val key: String, val value: String) {
    NONE("filter", "none"),
    ONLY_FAVORITES("filter", "favorites"),
    VIEWING_TODAY("viewing", "today"),
    VIEWING_WITHIN_WEEK("viewing", "week"),
    PUBLISHED_LAST_24H("published", "day"),
    PUBLISHED_LAST_WEEK("published", "week"),
}
