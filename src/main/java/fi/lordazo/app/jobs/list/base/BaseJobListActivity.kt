package fi.lordazo.app.jobs.list.base

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.ViewPreloadSizeProvider
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.R
import fi.lordazo.analytics.events.open.screen.JobSearchResultsScreenEvent
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.search.results.ResultItemDiffCallback
import fi.lordazo.app.search.results.jobs.adapter.JobActionListener
import fi.lordazo.app.search.results.jobs.adapter.JobSearchResultsAdapter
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

/**
 * Base activity that can display a list of jobs
 */
abstract class BaseJobListActivity : BaseActivity(), HasSnackbarPlacement {

    /**
     * Must be assigned before onCreate sends the screen event, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsManager
    lateinit var viewManager: JobListViewManager
    abstract val viewModel: JobListViewModel

    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    /**
     * Lazy because the abstract viewModel cannot be read while the base class is being
     * constructed. The adapter is first built inside onCreate, after viewManager exists.
     */
    private val resultsAdapter by lazy { JobSearchResultsAdapter(this, viewModel, EventHandler()) }
    private val toolbarIconLazy = lazy {
        layoutInflater.inflate(
            R.layout.toolbar_action_layout, viewManager.toolbar, false
        ) as CheckableImageTextView
    }

    /**
     * Reads viewManager, so it is valid only after onCreate. A new placement is built on every
     * access.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        // The constructor inflates the layout and calls setContentView, so every view used below
        // exists only after this line.
        viewManager = JobListViewManager(this)

        viewManager.apply {
            setupToolbar()

            // sortMenuListener is a getter, so each click builds a fresh listener that reads the
            // current viewModel.sort.
            sortingButton.setOnClickListener { sortMenuListener.onSortClick() }

            resultsAdapter.apply {
                // Tablets use two columns. The lookup below lets the adapter decide per position
                // how many spans an item takes, so some rows can fill the full width.
                val spanCount = if (favoritesDataProvider.isTablet()) 2 else 1
                val layoutManager = GridLayoutManager(this@BaseJobListActivity, spanCount)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) = this@apply.getSpanSize(position)
                }

                val preloadSizeProvider = ViewPreloadSizeProvider<Any>()
                recyclerView.apply {
                    this.layoutManager = layoutManager
                    adapter = resultsAdapter
                    addOnScrollListener(
                        RecyclerViewPreloader(
                            viewManager.activity,
                            resultsAdapter,
                            preloadSizeProvider,
                            10
                        )
                    )
                    addItemDecoration(GridSpacingItemDecoration.create(viewManager.context, resultsAdapter))
                }
            }
        }

        // Sent on every onCreate, so it is sent again when the activity is recreated.
        JobSearchResultsScreenEvent(viewModel.searchParams, viewModel.sort).sendPulseEvent(analyticsManager)

        collectWithLifecycle(viewModel.viewState, this, ::onViewStateChanged)
        // Any emission from the favorites action flow shows the login wall; the emitted value is
        // ignored.
        collectWithLifecycle(favoritesViewModel.actionFlow, this) {
            showLoginWall()
        }
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.SearchResults

        // The first load does not refresh. The error view's retry passes refresh = true.
        loadResults(refresh = false)
    }

    open fun setupToolbar() {
        viewManager.toolbar.apply {
            setBackClickListener { onBackPressedDispatcher.onBackPressed() }
            setSearchClickListener { onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun onViewStateChanged(viewState: JobListViewState) {
        when (viewState) {
            is JobListViewState.Content -> {
                with(viewManager) {
                    countTextView.text =
                        context.getString(R.string.opportunities_count, viewState.totalItems)

                    resultsAdapter.apply {
                        // The callback must capture the old items before they are replaced on the
                        // next line, or the diff would compare the new list with itself.
                        val diffCallback = ResultItemDiffCallback(items, viewState.items)
                        items = viewState.items
                        // The diff runs on the main thread.
                        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(AdapterListUpdateCallback(this))
                    }

                    errorView.hide()
                }
            }
            is JobListViewState.Error -> {
                with(viewManager) {
                    recyclerView.hide()
                    errorView.showError(viewState.errorType) { loadResults(refresh = true) }
                }
            }
        }
    }

    abstract fun loadResults(refresh: Boolean)

    /**
     * A getter rather than a stored value, so each access returns a new listener with the current
     * default sort.
     */
    private val sortMenuListener: SortMenuClickListener
        get() {
            return SortMenuClickListener(
                viewManager = viewManager,
                viewModel = viewModel,
                anchor = viewManager.sortingButton,
                defaultSortValue = viewModel.sort.getDefaultValue()
            )
        }

    private inner class EventHandler : JobActionListener {
        override fun onJobCardClick(item: JobCardItem) {
            JobDetailsActivity.start(this@BaseJobListActivity, item.itemId)
        }

        override fun onJobFavoriteClick(id: Long) {
            favoritesViewModel.toggleJobFavorite(id)
        }

        override fun onSaveSearchClicked() {
            viewModel.loadNextPage()
        }

        override fun onLoadMore() {
            viewModel.retry()
        }
    }
}
