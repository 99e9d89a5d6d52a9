/*
 * Activity showing apartment search results, also started with a fixed set of apartment ids.
 * onCreate first reconfigures the shared view model's config state when ids are present. It then
 * sets the favorite source and prepares the survey, collects the view-state and saved-search flows
 * into the adapter, and finally requests a list refresh. List clicks go through EventHandler to
 * the details screen, save or delete search, next page, or a favorite toggle. Each resume
 * revalidates pending actions on the view model.
 */
package fi.lordazo.app.apartments.list.results

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.analytics.model.survey.SearchResultsSurveyDisplaySource
import fi.lordazo.app.apartments.list.ApartmentListViewState
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.search.results.apartments.adapter.ApartmentActionListener
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.survey.SurveyType

/**
 * Hilt generates Hilt_ApartmentSearchResultsActivity as a subclass of ApartmentListActivity, which
 * is where viewModel, adapter and viewManager used below come from.
 */
@AndroidEntryPoint(ApartmentListActivity::class)
class ApartmentSearchResultsActivity : Hilt_ApartmentSearchResultsActivity() {

    private val favoritesViewModel by viewModels<FavoritesViewModel>()

    /**
     * A single handler instance is created per activity and returned on every getActionListener
     * call.
     */
    private val actionListener: ApartmentActionListener = EventHandler()

    override fun getActionListener(): ApartmentActionListener = actionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra exists only when start was given a non-null list; otherwise the config state
        // is left untouched.
        if (intent.hasExtra(ARG_IDS)) {
            val ids = intent.getLongArrayExtra(ARG_IDS)!!.asList()

            viewModel.configState.apply {
                // Resetting first clears any earlier search settings before the notification type,
                // the id list and the saved flag are applied.
                reset()
                searchType = ApartmentSearchType.NOTIFICATION
                apartments = ids
                isPreviousSearchSaved = true
            }
        }

        // Favorites toggled from this screen are recorded with the search-results source.
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.SearchResults

        // The survey card that the list places after its 7th row asks about this search's kind.
        surveyPromptViewModelLazy.value.run {
            val params = viewModel.configState.searchParamsState.currentParams()
            sourceData = SearchResultsSurveyDisplaySource(params.searchType, params.listingType)
            // This is the same resolver check the list builder makes before placing the survey
            // card, so the survey is fetched only when the card can appear.
            if (showSurveyResolver.shouldShowSurvey(SurveyType.SearchResults)) {
                fetchSurvey()
            }
        }

        viewModel.viewStateFlow.collectWithLifecycle(this) { state ->
            when (state) {
                is ApartmentListViewState.Error -> {
                    showError(state.type)
                }
                is ApartmentListViewState.Content -> {
                    // Each Content state replaces the whole item list and redraws every row.
                    showContent()
                    adapter.apply {
                        items = state.items
                        notifyDataSetChanged()
                    }
                }
            }
        }

        viewModel.hasSavedSearchFlow.collectWithLifecycle(this) { hasSavedSearch ->
            adapter.apply {
                // Prompt visibility and the save button's checked state both follow the latest
                // saved-search value.
                saveSearchPromptBinder.visible = hasSavedSearch
                notifyDataSetChanged()
            }

            viewManager.saveSearchButton.isChecked = hasSavedSearch
        }

        // The refresh is requested only after both flow collectors are registered.
        viewModel.refreshApartmentList(false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the details screen.
        viewModel.validatePendingActions()
    }

    private inner class EventHandler : ApartmentActionListener {
        override fun onItemClick(apartment: ApartmentCardItem) {
            ApartmentDetailsActivity.start(this@ApartmentSearchResultsActivity, apartment.id)
        }

        override fun onSaveSearchClicked() {
            saveOrDeleteSearch()
        }

        override fun onLoadMore() {
            viewModel.loadNextPage()
        }

        override fun onApartmentFavoriteClick(id: Long) {
            favoritesViewModel.toggleApartmentFavorite(id)
        }
    }

    companion object {
        private const val ARG_IDS = "extra_ids"

        /**
         * Passing null opens the screen without the ids extra; otherwise the ids are passed as a
         * LongArray.
         */
        fun start(context: Context, ids: List<Long>?) {
            val intent = Intent(context, ApartmentSearchResultsActivity::class.java)
            if (ids != null) {
                intent.putExtra(ARG_IDS, ids.toLongArray())
            }
            context.startActivity(intent)
        }
    }
}
