package fi.lordazo.app.search.results.binders.recommendations

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem

/**
 * A titled row of recommended apartments after the search results.
 */
data class RecommendationItem(
    val title: String,
    val recommendations: List<ApartmentCardItem>
) : ApartmentResultItem
