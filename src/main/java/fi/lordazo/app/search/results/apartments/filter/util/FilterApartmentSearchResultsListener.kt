/*
 * Callbacks for the filter screen: top app bar clicks plus a tap on a filter item.
 */
package fi.lordazo.app.search.results.apartments.filter.util

import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarClickListener

internal interface FilterApartmentSearchResultsListener : TopAppBarClickListener {
    fun onFilterItemClick(item: FilterItem)
}
