/*
 * One-off actions sent to the filter screen; MoveBack asks it to navigate back.
 */
package fi.lordazo.app.search.results.apartments.filter.util

internal sealed class FilterApartmentSearchResultsViewAction {
    object MoveBack : FilterApartmentSearchResultsViewAction()
}
