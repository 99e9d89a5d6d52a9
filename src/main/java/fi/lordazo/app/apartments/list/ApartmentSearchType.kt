package fi.lordazo.app.apartments.list

/**
 * What the results screen lists: the search params, or a fixed list of apartment ids from a
 * notification or from a search by listing number.
 */
enum class ApartmentSearchType {
    NORMAL_SEARCH,
    NOTIFICATION,
    ID_SEARCH
}
