/*
 * Opens a dropdown menu of sort or filter choices for the apartment list when a button is clicked.
 * The caseIndex picks the menu: 0 gives sort, and any other value gives filter. Both branches work
 * the same way. They turn the button's arrow up, build one labelled item per enum entry, and mark
 * the current value from the view model's config state. They pass the view model setter that takes
 * the chosen value, plus an ApartmentListSwitchAction whose case 4 or 5 turns that same arrow back
 * down.
 */
package fi.lordazo.app.apartments.list

import android.view.View
import fi.lordazo.R
import fi.lordazo.app.search.results.menu.SearchResultsMenuItem
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.legacy.resolver.SortByNameResolver
import fi.lordazo.legacy.resolver.filter.FilterNameResolver

class ApartmentListMenuClickListener(
    val viewManager: ApartmentListViewManager,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * The view argument is not read, so the menu is always anchored to the manager's own button
     * rather than the clicked view.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                // Turning the arrow up here is paired with ApartmentListSwitchAction case 4, which
                // turns it back down.
                viewManager.sortResultsArrowImage.setImageResource(R.drawable.ic_arrow_up_24dp)
                viewManager.showDropdownMenu(
                    viewManager.sortResultsButton,
                    SortBy.entries.map {
                         // Items follow SortBy.entries in declaration order, and each label is
                         // resolved to a string through the host activity.
                         SearchResultsMenuItem(
                             viewManager.hostActivity,
                             it,
                             SortByNameResolver.resolveName(it)
                                 .toDisplayString(viewManager.hostActivity)
                         )
                    },
                    viewManager.viewModel.configState.sortByState.value,
                    viewManager.viewModel::setSortBy,
                    ApartmentListSwitchAction(
                        viewManager,
                        4
                    )
                )
            }
            else -> {
                viewManager.filterResultsArrowImage.setImageResource(R.drawable.ic_arrow_up_24dp)
                viewManager.showDropdownMenu(
                    viewManager.filterResultsButton,
                    Filter.entries.map {
                        // Only ONLY_FAVORITES can be disabled, and it stays enabled only for
                        // NORMAL_SEARCH with a logged-in user; a logged-out user on a normal
                        // search, or any other search type, sees it disabled.
                        SearchResultsMenuItem(
                            viewManager.hostActivity,
                            it,
                            FilterNameResolver.getFilterText(it).toDisplayString(viewManager.hostActivity),
                            disabled = it == Filter.ONLY_FAVORITES && (viewManager.viewModel.configState.searchType != ApartmentSearchType.NORMAL_SEARCH || !viewManager.viewModel.loginStateProvider.isLoggedIn())
                        )
                    },
                    viewManager.viewModel.configState.filterState.value,
                    viewManager.viewModel::setFilter,
                    ApartmentListSwitchAction(
                        viewManager,
                        5
                    )
                )
            }
        }
    }
}
