package fi.lordazo.domain.repository.favorites

/**
 * Contains favorites for each favorite type
 */
data class FavoritesListData(
    val apartments: List<Any>,
    val jobs: List<Any>,
)
