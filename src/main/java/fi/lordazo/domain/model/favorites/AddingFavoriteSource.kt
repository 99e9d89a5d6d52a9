package fi.lordazo.domain.model.favorites

/**
 * Where a favourite was added from.
 */
enum class AddingFavoriteSource {
    Feed,
    Map,
    SearchResults,
    ListingDetails,
    Favourites,
}
