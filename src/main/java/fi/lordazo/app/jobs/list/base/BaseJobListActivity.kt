/*
 * Runs a job list screen. onCreate builds a JobListViewManager, which inflates the layout and sets
 * it as the content view, then wires the toolbar, the sort button and the RecyclerView. After that
 * it subscribes to the view model's viewState and the favorites action flow, and asks the subclass
 * to loadResults. Content states are diffed into the adapter, and error states swap the list for
 * an error view with a retry. Adapter callbacks reach the view models through the inner
 * EventHandler. Anything that reads viewManager, including placement and toolbarIconLazy, only
 * works once onCreate has assigned it.
 */
package fi.lordazo.app.jobs.list.base

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.analytics.events.open.screen.JobSearchResultsScreenEvent
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.search.results.ResultItemDiffCallback
import fi.lordazo.app.search.results.binders.ResultItem
import fi.lordazo.app.search.results.jobs.adapter.JobActionListener
import fi.lordazo.app.search.results.jobs.adapter.JobSearchResultsAdapter
import fi.lordazo.app.search.results.jobs.sort.JobSearchSortLabelResolver
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.ui.checkable.CheckableImageTextView
import fi.lordazo.base.ui.recycler.view.decoration.GridSpacingItemDecoration
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.domain.analytics.event.sendPulseEvent
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.ui.compose.views.job.JobCardItem
import javax.inject.Inject

/**
 * Base activity that can display a list of jobs
 */
abstract class BaseJobListActivity : BaseActivity(), HasSnackbarPlacement {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Assigned in onCreate; reading it earlier, for example through placement, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewManager: JobListViewManager
    abstract val viewModel: JobListViewModel

    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    /**
     * Lazy, so the abstract viewModel is read on first use after construction. Reading it during
     * the base constructor would run before the subclass's property is initialised.
     */
    internal val resultsAdapter by lazy { JobSearchResultsAdapter(this, viewModel, EventHandler()) }
    /**
     * Held as a Lazy value rather than a delegate, so callers can use isInitialized() as well as
     * value. It inflates with the toolbar as parent, for layout params, but does not attach the
     * view.
     */
    val toolbarIconLazy = lazy {
        layoutInflater.inflate(
            R.layout.toolbar_action_layout, viewManager.toolbar, false
        ) as CheckableImageTextView
    }

    /**
     * Builds a new placement on every access, targeting the coordinator container of the current
     * layout.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        viewManager = JobListViewManager(this)

        viewManager.apply {
            setupToolbar()

            sortingButton.setOnClickListener(SortMenuClickListener(this@BaseJobListActivity, 0))
            // Shows the label for whatever sort the view model holds at creation.
            sortingTextView.setText(JobSearchSortLabelResolver.getLabelResId(viewModel.sort))

            resultsAdapter.apply {
                // Tablets get two columns. The lookup asks the adapter for each position's span,
                // so an item returning 2 fills a whole tablet row.
                val spanCount = if (viewModel.isTablet) 2 else 1
                val layoutManager = GridLayoutManager(this@BaseJobListActivity, spanCount)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = this@apply.getSpanSize(position)
                }

                val preloadSizeProvider = ViewPreloadSizeProvider<String>()
                recyclerView.apply {
                    this.layoutManager = layoutManager
                    adapter = resultsAdapter
                    // Glide preloads images for up to 10 items ahead of the scroll position,
                    // sizing them from the views it has already measured.
                    addOnScrollListener(
                        RecyclerViewPreloader(
                            this@BaseJobListActivity,
                            resultsAdapter,
                            preloadSizeProvider,
                            10
                        )
                    )
                    addItemDecoration(GridSpacingItemDecoration.create(viewManager.context, resultsAdapter))
                }
            }
        }

        // Sent on every onCreate, so a recreated activity reports the screen again with the
        // current params and sort.
        JobSearchResultsScreenEvent(viewModel.searchParams, viewModel.sort).sendPulseEvent(analyticsManager)

        // viewState is a StateFlow, so the latest state is rendered as soon as collection starts.
        viewModel.viewState.collectWithLifecycle(this, ::onViewStateChanged)
        // Every emission opens the login wall; the emitted value is ignored.
        favoritesViewModel.actionFlow.collectWithLifecycle(this) {
            showLoginWall()
        }
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.SearchResults

        // The first load passes refresh = false, while the error retry passes true.
        loadResults(refresh = false)
    }

    open fun setupToolbar() {
        viewManager.toolbar.apply {
            // Both the back and search icons just pop this screen.
            setBackClickListener { onBackPressedDispatcher.onBackPressed() }
            setSearchClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun onViewStateChanged(viewState: JobListViewState) {
        when (viewState) {
            is JobListViewState.Content -> {
                with(viewManager) {
                    // Uses the state's total rather than the item count, so the text can show more
                    // jobs than are loaded while paging.
                    countTextView.text =
                        context.getString(R.string.opportunities_count, viewState.total)

                    resultsAdapter.apply {
                        // Diffs the adapter's old items against the new ones. items must be
                        // replaced before dispatching, so the adapter already reports the new data
                        // when the callbacks fire. For example, going from 20 items to 40 after a
                        // page load yields only insertions at positions 20 to 39.
                        @Suppress("UNCHECKED_CAST")
                        val diffCallback = ResultItemDiffCallback(
                            items as List<ResultItem>,
                            viewState.items as List<ResultItem>
                        )
                        items = viewState.items
                        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(AdapterListUpdateCallback(this))
                    }

                    recyclerView.show()
                    errorView.hide()
                }
            }
            is JobListViewState.Error -> {
                with(viewManager) {
                    recyclerView.hide()
                    // Hides the list and shows the error; its retry action reloads with refresh =
                    // true.
                    errorView.showError(viewState.errorType) { loadResults(refresh = true) }
                }
            }
        }
    }

    abstract fun loadResults(refresh: Boolean)

    /**
     * The save-search prompt in the list; only the search results offer it.
     */
    open fun onSaveSearchClicked() {}

    private inner class EventHandler : JobActionListener {
        override fun onJobCardClick(item: JobCardItem) {
            JobDetailsActivity.start(this@BaseJobListActivity, item.id)
        }

        override fun onJobFavoriteClick(id: Long) {
            favoritesViewModel.toggleJobFavorite(id)
        }

        /**
         * Forwards to the open hook, which does nothing unless a subclass overrides it.
         */
        override fun onSaveSearchClicked() {
            this@BaseJobListActivity.onSaveSearchClicked()
        }

        override fun onLoadMore() {
            // Only requests the page; the new items arrive later through viewState and the diff
            // above.
            viewModel.loadNextPage()
        }
    }
}
