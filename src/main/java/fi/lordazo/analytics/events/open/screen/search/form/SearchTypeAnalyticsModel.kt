package fi.lordazo.analytics.events.open.screen.search.form

import fi.lordazo.domain.model.apartment.params.SearchType

internal fun SearchType.toAnalyticsModel(): SearchTypeAnalyticsModel {
    // There is no else branch, so a new SearchType value will not compile until it is mapped here.
    return when (this) {
        SearchType.SELL -> SearchTypeAnalyticsModel.SELL
        SearchType.RENT -> SearchTypeAnalyticsModel.RENT
    }
}
