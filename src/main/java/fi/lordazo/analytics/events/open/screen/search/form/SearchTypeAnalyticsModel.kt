package fi.lordazo.analytics.events.open.screen.search.form

import fi.lordazo.domain.model.apartment.params.SearchType

internal fun SearchType.toAnalyticsModel(): SearchTypeAnalyticsModel {
    // There is no else branch, so a new SearchType value will not compile until it is mapped here.
    return when (this) {
        SearchType.Sell -> SearchTypeAnalyticsModel.Sell
        SearchType.Rent -> SearchTypeAnalyticsModel.Rent
    }
}

/**
 * Search type as reported in the adType field; fieldName is the value sent.
 */
internal enum class SearchTypeAnalyticsModel(val fieldName: String) {
    Sell("sell"),
    Rent("rent"),
}
