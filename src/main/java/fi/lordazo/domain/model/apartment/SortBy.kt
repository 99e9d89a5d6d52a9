/*
 * Apartment sort orders, each carrying an integer code in value.
 */
package fi.lordazo.domain.model.apartment

enum class SortBy(val value: Int) {
    TIME_ASCENDING(1),
    TIME_DESCENDING(1 shl 1),
    PRICE_ASCENDING(3),
    PRICE_DESCENDING(1 shl 2),
    SIZE_ASCENDING(5),
    SIZE_DESCENDING(6),
    NEXT_VIEWING_TIME(9),
    MOST_POPULAR(10);

    companion object {
        /**
         * The default order is TIME_DESCENDING, whose code is 2.
         */
        val DEFAULT = TIME_DESCENDING
    }
}
