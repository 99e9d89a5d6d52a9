/*
 * Shows the dashboard feed of apartment and job cards and saved searches in a grid RecyclerView,
 * switches between that list and an error view, and turns taps on items into analytics events plus
 * navigation. FeedViewModel is both the source of view states, collected in onViewCreated, and the
 * adapter's data provider, so the adapter reads its list data from the same object. onResume reads
 * the view model's one-shot active and ready flags to decide whether to refresh saved searches and
 * recently seen items. EventHandler, handed to the adapter, writes shared search state into the
 * injected apartment and job search holders before starting the matching screen, so those screens
 * open with that state already set.
 */
package fi.lordazo.app.feed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.feed.adapter.FeedActionListener
import fi.lordazo.app.feed.adapter.FeedListAdapter
import fi.lordazo.app.feed.searches.FeedApartmentSearchItem
import fi.lordazo.app.jobs.JobSearchParamsManager
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.app.search.count.SearchCountViewModel
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseDashboardFragment
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.recycler.view.decoration.FeedSpacingItemDecoration
import fi.lordazo.base.ui.recycler.view.span.GridSpanSizeLookup
import fi.lordazo.databinding.FragmentFeedBinding
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.legacy.item.FeedJobSearchItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import javax.inject.Inject

@AndroidEntryPoint(BaseDashboardFragment::class)
class FeedFragment : Hilt_FeedFragment() {

    /**
     * Holds the shared apartment search state that EventHandler overwrites before opening
     * apartment search screens.
     */
    @Inject
    lateinit var apartmentListConfigState: ApartmentListConfigState

    @Inject
    lateinit var jobSearchParamsManager: JobSearchParamsManager

    @Inject
    lateinit var suffixResolver: SuffixResolver

    /**
     * Also passed to the adapter as its dataProvider, so the list reads items and the tablet flag
     * straight from this view model.
     */
    internal val feedViewModel: FeedViewModel by viewModels()
    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    internal val searchCountViewModel by viewModels<SearchCountViewModel>()
    /**
     * Scoped to the activity, so this fragment receives scroll-to-top requests through state it
     * shares with its hosting activity.
     */
    private val scrollUpViewModel by activityViewModels<ScrollUpViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called within that window.
     */
    internal var binding: FragmentFeedBinding? = null
    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after injection has set
     * suffixResolver; the same instance then outlives each view, which is why onDestroyView
     * detaches it.
     */
    private val feedListAdapter by lazy {
        FeedListAdapter(
            dataProvider = feedViewModel,
            suffixResolver = suffixResolver,
            searchCountDataProvider = searchCountViewModel,
            listener = EventHandler(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, before any view exists, so the measured load time includes view
        // inflation and the first fetch.
        feedViewModel.feedPerformanceTracker.startFeedLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_feed,
            container,
            false,
        )
        val binding = FragmentFeedBinding.bind(view)
        this.binding = binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment-lifetime adapter so it no longer references the destroyed
        // RecyclerView, then drops the binding.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // When active is false, the refresh trigger is bumped, and each increment gives a new
        // value, e.g. 0 to 1, so its observers see a change; when active is true, this resume
        // skips the refresh and clears the flag, so the next resume refreshes.
        if (!feedViewModel.active) {
            feedViewModel.feedSearchesUseCase.refreshTrigger.value += 1
        } else {
            feedViewModel.active = false
        }

        // Same one-shot pattern: a true ready flag skips a single fetch of recently seen items and
        // is then reset to false.
        if (!feedViewModel.ready) {
            feedViewModel.fetchRecentlySeenItems()
        } else {
            feedViewModel.ready = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Tied to the view lifecycle owner so the callback goes away with the view; on back it
        // disables itself and finishes the whole activity instead of popping back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is stopped and the feed reloaded.
        binding!!.swipeRefreshLayout.setOnRefreshListener(FeedFragmentLambda(this, 0)::invoke)
        binding!!.recyclerView.run {
            adapter = feedListAdapter
            // Two spans on tablets and one otherwise; GridSpanSizeLookup asks the adapter how many
            // spans each item takes.
            layoutManager = GridLayoutManager(
                requireContext(),
                if (feedListAdapter.dataProvider.isTablet) 2 else 1,
            ).also { layoutManager ->
                layoutManager.spanSizeLookup = GridSpanSizeLookup(feedListAdapter)
            }
            addItemDecoration(
                FeedSpacingItemDecoration(requireContext()),
            )
        }

        // Tags favorite toggles made from this screen with the Feed source.
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.Feed

        feedViewModel.viewStateFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            when (state) {
                is FeedViewState.Content -> {
                    // The whole item list is replaced, and notifyDataSetChanged redraws every row
                    // rather than diffing.
                    feedListAdapter.items = state.items
                    feedListAdapter.notifyDataSetChanged()
                    // The other flag defaults to false, so the error view is hidden here and the
                    // list is hidden in the Error branch.
                    updateVisibility(recyclerVisible = true)
                }

                is FeedViewState.Error -> {
                    binding!!.errorView.showError(state.errorType) {
                        // The error view's retry action reloads the feed list.
                        feedViewModel.getFeedList()
                    }
                    updateVisibility(errorVisible = true)
                }
            }
        }

        favoritesViewModel.actionFlow.collectWithLifecycle(viewLifecycleOwner) {
            // Any value emitted on this flow opens the login wall dialog; the emitted value itself
            // is not read.
            LoginWallDialogFragment.show(childFragmentManager)
        }

        scrollUpViewModel.flow.collectWithLifecycle(viewLifecycleOwner) {
            binding!!.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Both flags default to false, so each call shows only the view it names and hides the other.
     */
    private fun updateVisibility(recyclerVisible: Boolean = false, errorVisible: Boolean = false) {
        val binding = binding!!
        binding.recyclerView.setVisible(recyclerVisible)
        binding.errorView.setVisible(errorVisible)
    }

    inner class EventHandler : FeedActionListener {

        override fun onApartmentClick(
            item: ApartmentCardItem,
            cardType: FeedCardType.FeedApartmentCardType,
        ) {
            // The click event is sent before the details screen starts, using the same item id for
            // both.
            feedViewModel.feedEventSender.sendCardClicked(itemId = item.id, cardType = cardType)
            ApartmentDetailsActivity.start(
                context = requireContext(),
                apartmentId = item.id,
            )
        }

        override fun onApartmentSearchClicked(savedSearch: FeedApartmentSearchItem) {
            // Loads the saved search into the shared config and marks it as already saved, so the
            // results screen, started with null ids, works from this state.
            apartmentListConfigState.apply {
                applySavedSearch(savedSearch.id, savedSearch.params)
                isPreviousSearchSaved = true
            }
            ApartmentSearchResultsActivity.start(
                context = requireContext(),
                ids = null,
            )

            feedViewModel.feedEventSender.sendSavedSearchClicked(
                entrySource = savedSearch.searchSourceType,
                searchResultsType = VerticalType.RealEstate,
            )
        }

        override fun onPrimaryButtonClick() {
            // Clears the shared apartment search state so the form opens without leftovers from an
            // earlier search.
            apartmentListConfigState.reset()
            ApartmentSearchFormActivity.start(
                context = requireContext(),
            )
            feedViewModel.feedEventSender.sendPrimaryButtonClicked()
        }

        override fun onFavoriteClick(itemId: Long, cardType: FeedCardType.FeedApartmentCardType) {
            // Only the id is used; login prompts from this toggle arrive through actionFlow above.
            favoritesViewModel.toggleApartmentFavorite(itemId)
        }

        override fun onJobCardClicked(
            item: JobCardItem,
            cardType: FeedCardType.FeedJobCardType,
        ) {
            feedViewModel.feedEventSender.sendCardClicked(itemId = item.id, cardType = cardType)
            JobDetailsActivity.start(
                context = requireContext(),
                jobDetailsId = item.id,
            )
        }

        override fun onJobFavoriteClicked(itemId: Long, cardType: FeedCardType.FeedJobCardType) {
            favoritesViewModel.toggleJobFavorite(itemId)
        }

        override fun onSecondaryButtonClick() {
            // Replaces the params with defaults and pushes the same object into paramsFlow, so
            // flow observers also see the reset before the form opens.
            jobSearchParamsManager.state.apply {
                params = JobSearchParams()
                paramsFlow.value = params
            }
            val context = requireContext()
            context.startActivity(Intent(context, JobSearchFormActivity::class.java))
            feedViewModel.feedEventSender.sendSecondaryButtonClicked()
        }

        override fun onJobSearchClicked(savedSearch: FeedJobSearchItem) {
            // Sets the saved search's params and id on the manager before the results screen
            // starts, so that screen opens on this search.
            jobSearchParamsManager.applySearchParams(
                params = savedSearch.params,
                id = savedSearch.id,
            )
            JobSearchResultsActivity.start(context = requireContext())

            feedViewModel.feedEventSender.sendSavedSearchClicked(
                entrySource = savedSearch.searchSourceType,
                searchResultsType = VerticalType.Jobs,
            )
        }
    }

    companion object
}
