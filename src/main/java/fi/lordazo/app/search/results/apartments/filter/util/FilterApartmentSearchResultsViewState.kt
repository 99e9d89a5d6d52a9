/*
 * The filter items shown on the screen and the one currently selected.
 */
package fi.lordazo.app.search.results.apartments.filter.util

import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem

internal data class FilterApartmentSearchResultsViewState(
    val items: List<FilterItem>,
    val selectedItem: FilterItem
)
