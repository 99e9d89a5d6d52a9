/*
 * Hosts the apartment search results filter screen. It renders Compose content from the view
 * model's state, passes filter item clicks to the view model, and closes itself on a MoveBack
 * action or the screen's plain click. Each time onCreate runs, it reports the current search type
 * once.
 */
package fi.lordazo.app.search.results.apartments.filter

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsListener
import fi.lordazo.app.search.results.apartments.filter.util.FilterApartmentSearchResultsViewAction
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
internal class FilterApartmentSearchResultsActivity : Hilt_FilterApartmentSearchResultsActivity() {
    companion object

    private val viewModel: FilterApartmentSearchResultsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // State is read through collectAsStateWithLifecycle, so collection follows the activity
        // lifecycle rather than running while stopped.
        setThemedContent {
            FilterApartmentSearchResultsScreen(
                viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                listener = EventHandler()
            )
        }

        viewModel.viewActionFlow.collectWithLifecycle(this) { viewAction ->
            when (viewAction) {
                is FilterApartmentSearchResultsViewAction.MoveBack -> finish()
            }
        }

        // Report the current search type when the screen is opened
        val searchType = viewModel.apartmentListConfigState.searchParamsState.currentParams().searchType
        // This sits in onCreate, so a recreated activity, such as after rotation, sends the event
        // again.
        viewModel.eventSender.trackSearchResultsFiltered(searchType)
    }

    /**
     * Inner, so it can reach the enclosing activity's viewModel and finish.
     */
    inner class EventHandler : FilterApartmentSearchResultsListener {
        override fun onFilterItemClick(item: FilterItem) {
            viewModel.onItemClicked(item)
        }

        /**
         * Closes the screen directly, without going through the view model.
         */
        override fun onClick() {
            finish()
        }
    }
}
