package fi.lordazo.domain.model.favorites

/**
 * Kind of item a favourite toggle is for; the toggle worker gets it by name.
 */
enum class FavoriteItemType {
    Apartment,
    Job,
}
