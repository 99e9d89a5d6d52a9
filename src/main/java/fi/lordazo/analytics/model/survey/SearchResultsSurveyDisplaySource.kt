/*
 * Carries the search type and listing type of a results screen as a survey display source, and
 * selects the SearchResults survey for it.
 */
package fi.lordazo.analytics.model.survey

import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import fi.lordazo.domain.model.survey.SurveyDisplaySourceData
import fi.lordazo.domain.model.survey.SurveyType

internal data class SearchResultsSurveyDisplaySource(
    val searchType: SearchType,
    val listingType: ListingType
) : SurveyDisplaySourceData {
    override fun getSurveyType(): SurveyType = SurveyType.SearchResults
}
