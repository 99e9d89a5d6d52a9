package fi.lordazo.analytics.events.action.favorites

import fi.lordazo.domain.model.favorites.AddingFavoriteSource

// Mapped by the declaration order of AddingFavoriteSource.
fun AddingFavoriteSource.toAnalyticsModel(): AddingFavoriteSourceAnalyticsModel = when (ordinal) {
    // Constants after the fifth one reach the else branch and throw.
    0 -> AddingFavoriteSourceAnalyticsModel.Frontpage
    1 -> AddingFavoriteSourceAnalyticsModel.Map
    2 -> AddingFavoriteSourceAnalyticsModel.Listing
    3 -> AddingFavoriteSourceAnalyticsModel.ClassifiedAd
    4 -> AddingFavoriteSourceAnalyticsModel.Favorites
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Where a favourite was added from, as reported to analytics; pageType is the Pulse page type.
 */
enum class AddingFavoriteSourceAnalyticsModel(val pageType: String) {
    Frontpage("Frontpage"),
    Map("Map"),
    Listing("Listing"),
    ClassifiedAd("ClassifiedAd"),
    Favorites("Favorites"),
}
