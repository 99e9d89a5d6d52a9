/*
 * Apartment list filters, each carrying an integer code in value.
 */
package fi.lordazo.domain.model.apartment

enum class Filter(val value: Int) {
    NONE(0),
    ONLY_FAVORITES(-1),
    VIEWING_TODAY(1),
    VIEWING_WITHIN_WEEK(1 shl 1),
    PUBLISHED_LAST_24H(3),
    PUBLISHED_LAST_WEEK(1 shl 2)
}
