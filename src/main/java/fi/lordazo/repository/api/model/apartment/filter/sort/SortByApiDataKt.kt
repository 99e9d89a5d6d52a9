/*
 * Each constant ties a sort order to a fixed string, so renaming a constant changes nothing sent
 * while editing its string changes the request.
 */
package fi.lordazo.repository.api.model.apartment.filter.sort

/**
 * The value of the sortBy query parameter.
 */
enum class SortByApiData(val value: String) {
    TIME_DESCENDING("time_desc"),
    TIME_ASCENDING("time_asc"),
    PRICE_ASCENDING("price_asc"),
    PRICE_DESCENDING("price_desc"),
    SIZE_ASCENDING("size_asc"),
    SIZE_DESCENDING("size_desc"),
    NEXT_VIEWING_TIME("next_viewing"),
    MOST_POPULAR("popular"),
}
