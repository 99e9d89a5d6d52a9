/*
 * Shows a dashboard search screen whose grid lists apartment and job search entries, a map item
 * and previous searches, and turns each tap into a prepared search state plus a started activity.
 * onCreateView inflates the binding and onViewCreated wires the adapter, the span rules and two
 * flow collectors. onStart reloads the location and previous searches each time the screen becomes
 * visible. The view model's item lists are diffed into the adapter. The inner EventHandler writes
 * the injected apartment or job search state before starting an activity, so the next screen reads
 * what was set here.
 */
package fi.lordazo.app.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.search.map.apartments.NearbyApartmentsFormActivity
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.jobs.JobSearchParamsManager
import fi.lordazo.app.jobs.form.search.JobSearchFormActivity
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.app.search.adapter.SearchActionListener
import fi.lordazo.app.search.adapter.SearchAdapter
import fi.lordazo.app.search.model.SavedApartmentSearchPresentationModel
import fi.lordazo.app.search.model.SavedJobSearchPresentationModel
import fi.lordazo.app.search.model.SearchViewItem
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseDashboardFragment
import fi.lordazo.base.location.LocationProvider
import fi.lordazo.base.location.LocationResult
import fi.lordazo.base.ui.recycler.view.decoration.GridSpacingItemDecoration
import fi.lordazo.databinding.FragmentSearchBinding
import fi.lordazo.domain.model.job.params.JobSearchLocation
import fi.lordazo.domain.model.job.params.JobSearchParams
import fi.lordazo.domain.model.job.params.JobTaskArea
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen.
 */
@AndroidEntryPoint(BaseDashboardFragment::class)
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and the scroll-up collector may use it only after
     * that call.
     */
    private lateinit var binding: FragmentSearchBinding

    private val searchViewModel: SearchViewModel by viewModels()

    /**
     * Scoped to the activity, so a scroll-up signal sent elsewhere on the dashboard reaches this
     * fragment.
     */
    private val scrollUpViewModel: ScrollUpViewModel by activityViewModels()

    @Inject
    lateinit var apartmentListConfigState: ApartmentListConfigState

    @Inject
    lateinit var jobSearchParamsManager: JobSearchParamsManager

    @Inject
    lateinit var locationProvider: LocationProvider

    /**
     * Lazy because requireContext throws before the fragment is attached; the first access happens
     * in onViewCreated, and the span lookup and collector share this one instance.
     */
    private val searchAdapter by lazy {
        SearchAdapter(requireContext(), EventHandler())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs in the view's lifecycle scope on every start, with the location read on the IO
        // dispatcher. Only a Success result replaces the map item and rebuilds the items; any
        // other result leaves mapItem unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            val location: LocationResult = withContext(Dispatchers.IO) {
                locationProvider.getLastLocation()
            }
            if (location is LocationResult.Success) {
                searchViewModel.mapItem = SearchViewItem.Map(location.latLng)
                searchViewModel.refreshViewItems()
            }
        }

        searchViewModel.getPreviousSearches()

        searchViewModel.eventSender.apartmentSearchDisplayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = searchAdapter

            // A phone gets one column and a tablet two; getSpanSize below must use the same tablet
            // check for the widths to add up.
            val isTablet = searchViewModel.isTablet
            val numberOfColumns = if (isTablet) 2 else 1

            layoutManager = GridLayoutManager(requireContext(), numberOfColumns).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val isTabletLayout = searchViewModel.isTablet
                        // On a tablet, two items of view type 5 or 6 sit side by side, while every
                        // other type fills both spans of a row. On a phone every item takes the
                        // single span.
                        return when (
                            searchAdapter.getItemViewType(position)
                        ) {
                            // These view types always take a single column
                            5, 6 -> 1
                            else -> if (isTabletLayout) 2 else 1
                        }
                    }
                }
            }

            addItemDecoration(GridSpacingItemDecoration.create(requireContext(), null))
        }
        searchViewModel
            .viewItems
            .collectWithLifecycle(viewLifecycleOwner) { items ->
                val oldItems = searchAdapter.items.toList()
                searchAdapter.items = items
                DiffUtil.calculateDiff(SearchAdapter.DiffCallback(oldItems, items))
                    .dispatchUpdatesTo(AdapterListUpdateCallback(searchAdapter))
            }

        scrollUpViewModel.flow.collectWithLifecycle(viewLifecycleOwner) {
            // Every emission scrolls to the top, whatever value it carries.
            binding.recyclerView.scrollToPosition(DEFAULT_POSITION)
        }
    }

    /**
     * Inner, so each callback can reach the injected state objects, the view model and
     * requireContext.
     */
    inner class EventHandler : SearchActionListener {

        override fun onSearchClicked() {
            // Clears the shared apartment state so the form opens empty rather than with the last
            // search.
            apartmentListConfigState.reset()
            requireContext().run {
                ApartmentSearchFormActivity.start(this)
            }
            searchViewModel.eventSender.apartmentSearchPerformed()
        }

        override fun onMapClicked() {
            apartmentListConfigState.reset()

            requireContext().run {
                startActivity(Intent(this, NearbyApartmentsFormActivity::class.java))
            }
        }

        override fun onSaveClicked() {
            // Replaces the job params with a default JobSearchParams object. It sets both the
            // field and the flow so that flow collectors also see the cleared params before the
            // form starts.
            jobSearchParamsManager.state.apply {
                params = JobSearchParams()
                paramsFlow.value = params
            }
            requireContext().run {
                startActivity(
                    Intent(
                        this,
                        JobSearchFormActivity::class.java
                    )
                )
            }
            searchViewModel.eventSender.jobSearchPerformed()
        }

        override fun onApartmentClicked(savedSearch: SavedApartmentSearchPresentationModel) {
            // The saved search's id and params are loaded into the shared state, which the results
            // screen reads, since it is started with null as its second argument.
            apartmentListConfigState.apply {
                // A previous search made from a saved search keeps that saved search's id (-1 for
                // none).
                applySavedSearch(
                    searchId = savedSearch.id,
                    searchParams = savedSearch.searchParams
                )
                isPreviousSearchSaved = true
                forceRefresh = false
            }
            requireContext().run {
                ApartmentSearchResultsActivity.start(
                    this,
                    null
                )
            }
        }

        override fun onJobClicked(savedSearch: SavedJobSearchPresentationModel) {

            // Rebuilds the job search state from the saved search. Each location and
            // line-of-business entry becomes a domain JobSearchLocation or JobTaskArea with the
            // same id and name. The keywords are copied into a new list.
            jobSearchParamsManager.state.apply {
                setKeywords(savedSearch.keywords.toList())
                setLocations(savedSearch.jobSearchLocations.map {
                    JobSearchLocation(
                        id = it.id,
                        name = it.name
                    )
                })
                setTaskAreas(savedSearch.jobLineOfBusiness.map {
                    JobTaskArea(
                        id = it.id,
                        name = it.name
                    )
                })

                setJobTypes(savedSearch.jobTypes)
                setEmploymentTypes(savedSearch.employmentTypes)
            }

            requireContext().run {
                // isFromSavedForm = true tells the results screen that the state was filled from a
                // saved search.
                JobSearchResultsActivity.start(
                    context = this,
                    isFromSavedForm = true
                )
            }
        }
    }

    companion object {
        /**
         * Position 0 is the first adapter item, so scrolling there shows the top of the list.
         */
        private const val DEFAULT_POSITION = 0
    }
}
