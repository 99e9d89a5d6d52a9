/*
 * Builds and drives the apartment search results screen. Constructing it inflates the layout
 * binding, copies its views into fields and sets the root as the activity's content. This means
 * the views exist before setup() is called. setup() wires the toolbar and the save toggle to
 * activity methods, installs the layout manager and adapter on the list, and hands the sort and
 * filter buttons to ApartmentListMenuClickListener. It also keeps the button labels and dots in
 * step with two view model flows. showDropdownMenu shows an enum choice list as a popup under a
 * given button.
 */
package fi.lordazo.app.apartments.list

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import eu.zalnemex.androidutils.extensions.setVisible
import fi.lordazo.R
import fi.lordazo.app.apartments.list.adapter.ApartmentFilterSortResolver
import fi.lordazo.app.apartments.list.base.ApartmentListActivity
import fi.lordazo.app.apartments.list.base.ApartmentListViewModel
import fi.lordazo.app.search.results.apartments.adapter.ApartmentGridTypeResolver
import fi.lordazo.app.search.results.apartments.adapter.ApartmentSearchResultsAdapter
import fi.lordazo.app.search.results.menu.SearchResultsMenu
import fi.lordazo.app.search.results.menu.SearchResultsMenuItem
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.toDisplayString
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.ui.checkable.CheckableImageTextView
import fi.lordazo.base.ui.error.ErrorView
import fi.lordazo.base.ui.toolbar.LordazoToolbar
import fi.lordazo.databinding.ActivityApartmentsSearchResultsBinding
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.legacy.resolver.SortByNameResolver
import fi.lordazo.legacy.resolver.filter.FilterNameResolver

class ApartmentListViewManager(
    val activity: ApartmentListActivity,
    val viewModel: ApartmentListViewModel,
    private val filterSortResolver: ApartmentFilterSortResolver,
    private val isTabletProvider: IsTabletProvider
) {

    /**
     * Returns the same instance as activity.
     */
    val hostActivity: ApartmentListActivity get() = activity

    val toolbar: LordazoToolbar
    val recyclerView: RecyclerView
    val filterResultsButton: LinearLayout
    val filterResultsDotImage: ImageView
    val filterResultsTextView: TextView
    val filterResultsArrowImage: ImageView
    val sortResultsButton: LinearLayout
    val sortResultsDotImage: ImageView
    val sortResultsTextView: TextView
    val sortResultsArrowImage: ImageView
    val showResultsOnMapButton: LinearLayout
    val snackbarContainer: CoordinatorLayout
    val errorView: ErrorView

    /**
     * Built on the first read of its value, not at construction.
     */
    val gridTypeResolver: Lazy<ApartmentGridTypeResolver> = lazy { ApartmentGridTypeResolver(activity) }

    /**
     * The toolbar's save search toggle; checked while the shown search is saved.
     */
    val saveSearchButton: CheckableImageTextView by lazy {
        // The toolbar is given as parent only for layout params. attachToRoot false leaves the
        // actual adding to setMenuItems in setup().
        activity.layoutInflater.inflate(
            R.layout.toolbar_apartment_save_search,
            toolbar,
            false
        ) as CheckableImageTextView
    }

    /**
     * Resolved on first read, in setup(). The choice between grid and linear is made once and kept
     * for this manager's life.
     */
    private val lazyLayoutManager: Lazy<LayoutManager?> = lazy { createLayoutManager() }
    /**
     * Reads activity.adapter once and caches it, so the grid's span lookup and the RecyclerView
     * share the same adapter instance.
     */
    private val lazyAdapter: Lazy<ApartmentSearchResultsAdapter?> = lazy { activity.adapter }

    /**
     * Runs at construction, so every view field is bound before any other member reads it.
     * setContentView then replaces the activity's content with this layout.
     */
    init {
        val binding = ActivityApartmentsSearchResultsBinding.inflate(activity.layoutInflater)
        toolbar = binding.toolbar
        recyclerView = binding.recyclerView
        filterResultsButton = binding.filterResultsButton
        filterResultsDotImage = binding.filterResultsDotImage
        filterResultsTextView = binding.filterResultsTextView
        filterResultsArrowImage = binding.filterResultsArrowImage
        sortResultsButton = binding.sortResultsButton
        sortResultsDotImage = binding.sortResultsDotImage
        sortResultsTextView = binding.sortResultsTextView
        sortResultsArrowImage = binding.sortResultsArrowImage
        showResultsOnMapButton = binding.showResultsOnMapButton
        snackbarContainer = binding.snackbarContainer
        errorView = binding.errorView

        activity.setContentView(binding.root)
    }

    /**
     * Wires the toolbar, the list and the sort and filter buttons; the buttons' labels follow the
     * chosen sort and filter.
     */
    fun setup() {
        toolbar.apply {
            setBackClickListener { activity.onBackPressedDispatcher.onBackPressed() }
            setSearchClickListener { activity.openSearchForm() }
            setMenuItems(listOf(saveSearchButton))
        }
        saveSearchButton.setOnClickListener { activity.saveOrDeleteSearch() }

        // Reading the layout manager first can already resolve lazyAdapter, when the grid layout
        // needs it for span sizes.
        recyclerView.layoutManager = lazyLayoutManager.value
        recyclerView.adapter = lazyAdapter.value

        // Index 0 goes with sort and 1 with filter. Each listener is given this manager and its
        // index.
        sortResultsButton.setOnClickListener(ApartmentListMenuClickListener(this, 0))
        filterResultsButton.setOnClickListener(ApartmentListMenuClickListener(this, 1))

        // Each emitted SortBy updates the sort label. The dot marks any choice other than
        // SortBy.DEFAULT.
        viewModel.configSearchTypeFlow.collectWithLifecycle(activity) { sortBy ->
            sortResultsTextView.text = SortByNameResolver.resolveName(sortBy).toDisplayString(activity)
            sortResultsDotImage.setVisible(sortBy != SortBy.DEFAULT)
        }
        // Same for Filter: the label comes from FilterNameResolver, and the dot shows unless the
        // filter is Filter.NONE.
        viewModel.configStateFlow.collectWithLifecycle(activity) { filter ->
            filterResultsTextView.text = FilterNameResolver.getFilterText(filter).toDisplayString(activity)
            filterResultsDotImage.setVisible(filter != Filter.NONE)
        }
    }

    /**
     * Two columns only on a tablet in landscape. A tablet in portrait or a phone in landscape gets
     * a single-column LinearLayoutManager.
     */
    private fun createLayoutManager(): LayoutManager =
        if (isTabletProvider.isTablet &&
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
            GridLayoutManager(activity, 2).apply {
                // The adapter serves as the SpanSizeProvider. activity.adapter must be non-null by
                // now, or the !! throws.
                spanSizeLookup = ApartmentListSpanSizeLookup(lazyAdapter.value!!)
            }
        else LinearLayoutManager(activity)

    /**
     * Shows items in a popup anchored below attachedLinearLayout, passing selected on to
     * SearchResultsMenu. The function returns once the popup is shown.
     */
    internal fun <T : Enum<T>> showDropdownMenu(
        attachedLinearLayout: LinearLayout,
        items: List<SearchResultsMenuItem<T>>,
        selected: T,
        onTextSelectedCallback: (T) -> Unit,
        dismissCallback: () -> Any
    ) = PopupWindow(activity).apply {
        // A pick calls onTextSelectedCallback before dismiss(). dismiss() then fires the listener
        // set below, so dismissCallback follows every pick.
        contentView = SearchResultsMenu(activity, items, selected) {
            onTextSelectedCallback(it)
            dismiss()
        }
        // Outside touches close the popup, and being focusable lets it take key events such as
        // back. Either way, dismissCallback runs.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener {
            dismissCallback()
        }
        // Elevation reuses the top app bar's dimension.
        elevation = activity.resources.getDimension(R.dimen.top_app_bar_elevation)
    }.showAsDropDown(attachedLinearLayout)

}
