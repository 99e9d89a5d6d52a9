/*
 * Groups the shared states the apartment list builder reads: the list config with its search type,
 * the current search params used for tag counting, and the survey resolver, along with the row
 * used for the save-search prompt.
 */
package fi.lordazo.app.apartments.list.creator.core

import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.contact.confirmation.util.ShowSurveyResolver
import javax.inject.Inject

class CoreApartmentListCreator @Inject constructor(
    val configState: ApartmentListConfigState,
    val searchParamsState: ApartmentSearchParamsState,
    val showSurveyResolver: ShowSurveyResolver
) {

    companion object {
        /**
         * This is a zero-based row index in the builder's row loop. The prompt is inserted at the
         * start of that row, and only when there are at least 4 full rows.
         */
        const val SAVE_SEARCH_SHOWN_ON_ROW_INDEX = 2
    }
}
