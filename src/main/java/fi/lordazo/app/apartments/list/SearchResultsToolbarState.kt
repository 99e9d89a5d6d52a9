package fi.lordazo.app.apartments.list

/**
 * The results toolbar: a normal search shows its sort, filter and save buttons; fixed id lists show none.
 */
enum class SearchResultsToolbarState {
    NORMAL,
    EMPTY
}
