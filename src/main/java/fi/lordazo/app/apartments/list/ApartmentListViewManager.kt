package fi.lordazo.app.apartments.list

import android.content.res.Configuration
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import fi.lordazo.R
import fi.lordazo.app.apartments.list.adapter.ApartmentFilterSortResolver
import fi.lordazo.app.apartments.list.base.ApartmentListViewModel
import fi.lordazo.app.search.results.apartments.adapter.ApartmentSearchResultsAdapter
import fi.lordazo.app.search.results.menu.SearchResultsMenu
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.ui.error.ErrorView
import fi.lordazo.base.ui.toolbar.LordazoToolbar
import fi.lordazo.databinding.ActivityApartmentsSearchResultsBinding

/**
 * Inflates the search results layout, sets it as the activity content and keeps references to its
 * views.
 */
class ApartmentListViewManager(
    private val activity: ComponentActivity,
    private val viewModel: ApartmentListViewModel,
    private val filterSortResolver: ApartmentFilterSortResolver,
    private val isTabletProvider: IsTabletProvider
) {

    private val toolbar: LordazoToolbar
    private val recyclerView: RecyclerView
    private val filterResultsButton: LinearLayout
    private val filterResultsDotImage: ImageView
    private val filterResultsTextView: TextView
    private val filterResultsArrowImage: ImageView
    private val sortResultsButton: LinearLayout
    private val sortResultsDotImage: ImageView
    private val sortResultsTextView: TextView
    private val sortResultsArrowImage: ImageView
    private val showResultsOnMapButton: LinearLayout
    private val snackbarContainer: CoordinatorLayout
    private val errorView: ErrorView

    /**
     * Both are built on first access. The grid layout manager reads the adapter through
     * lazyAdapter, so both share one adapter instance.
     */
    private val lazyLayoutManager: Lazy<LayoutManager?> = lazy { createLayoutManager() }
    private val lazyAdapter: Lazy<ApartmentSearchResultsAdapter?> = lazy { getAdapter() }

    /**
     * Runs at construction, so creating this manager replaces the activity's current content view.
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

    private fun getAdapter() = ApartmentSearchResultsAdapter(
        activity,
        viewModel,
        true
    )

    /**
     * Two columns only on tablets in landscape, otherwise a single-column list. In the grid, the
     * adapter supplies the span size for each position.
     */
    private fun createLayoutManager(): LayoutManager =
        if (isTabletProvider.isTablet() &&
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
            GridLayoutManager(activity, 2).apply {
                spanSizeLookup = ApartmentListSpanSizeLookup(lazyAdapter.value!!)
            }
        else LinearLayoutManager(activity)

    /**
     * Shows a popup of enum choices below the given layout. Picking an item runs the callback
     * first and then dismisses. dismissCallback runs on every dismissal, including a touch
     * outside.
     */
    private fun <T : Enum<T>> showDropdownMenu(
        attachedLinearLayout: LinearLayout,
        textList: ArrayList<T>,
        onTextSettingsEnum: T,
        onTextSelectedCallback: (T) -> Unit,
        dismissCallback: () -> Unit
    ) = PopupWindow(activity).apply {
        contentView = SearchResultsMenu(activity, textList, onTextSettingsEnum) {
            onTextSelectedCallback(it)
            dismiss()
        }
        // Touches outside close the popup, and being focusable lets it take key input such as
        // back.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener {
            dismissCallback()
        }
        elevation = activity.resources.getDimension(R.dimen.top_app_bar_elevation)
    }.showAsDropDown(attachedLinearLayout)

}
