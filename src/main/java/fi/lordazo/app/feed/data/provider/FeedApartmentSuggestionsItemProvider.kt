/*
 * Contract for loading apartment suggestions, on top of apartment favorites access.
 */
package fi.lordazo.app.feed.data.provider

import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider

interface FeedApartmentSuggestionsItemProvider : ApartmentFavoritesDataProvider {

    fun loadApartmentSuggestions()
}
