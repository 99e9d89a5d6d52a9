package fi.lordazo.app.apartments.list.base

import android.os.Bundle
import androidx.activity.viewModels
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.app.apartments.list.ApartmentListViewAction
import fi.lordazo.app.apartments.list.ApartmentListViewManager
import fi.lordazo.app.apartments.list.adapter.ApartmentFilterSortResolver
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity
import fi.lordazo.app.search.results.apartments.adapter.ApartmentActionListener
import fi.lordazo.app.search.results.apartments.adapter.ApartmentSearchResultsAdapter
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.search.form.isValid
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Base activity that shows a list of apartments with its sort and filter bar.
 */
abstract class ApartmentListActivity : BaseActivity(), HasSnackbarPlacement {

    @Inject
    lateinit var suffixResolver: SuffixResolver

    @Inject
    lateinit var filterSortResolver: ApartmentFilterSortResolver

    val viewModel by viewModels<ApartmentListViewModel>()

    val surveyPromptViewModelLazy = viewModels<SurveyPromptViewModel>()

    lateinit var viewManager: ApartmentListViewManager

    /**
     * Built on first use, after viewManager exists. The adapter holds both view models weakly.
     */
    internal val adapter by lazy {
        ApartmentSearchResultsAdapter(
            this,
            viewManager.gridTypeResolver.value,
            suffixResolver,
            WeakReference(viewModel),
            WeakReference(surveyPromptViewModelLazy.value),
            getActionListener()
        )
    }

    abstract fun getActionListener(): ApartmentActionListener

    /**
     * Valid only after onCreate; a new placement is built on every access.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructor inflates the layout and sets it as the content view.
        viewManager = ApartmentListViewManager(this, viewModel, filterSortResolver, viewModel)
        viewManager.setup()

        viewModel.actionFlow.collectWithLifecycle(this) { action ->
            when (action) {
                ApartmentListViewAction.ShowLoginScreen -> showLoginWall()
                ApartmentListViewAction.OpenSaveSearchFormScreen ->
                    ApartmentSaveSearchFormActivity.start(this, null, null)
            }
        }
    }

    /**
     * The form is opened to edit the search that these results show.
     */
    fun openSearchForm() {
        ApartmentSearchFormActivity.start(this, isEditingSearch = true)
    }

    fun showContent() {
        viewManager.recyclerView.show()
        viewManager.errorView.hide()
    }

    fun showError(type: ErrorType) {
        viewManager.recyclerView.hide()
        viewManager.errorView.showError(type) { viewModel.refreshApartmentList(true) }
    }

    /**
     * A saved search is deleted, any other is offered for saving.
     */
    fun saveOrDeleteSearch() {
        val savedSearchInfo = viewModel.savedSearchInfo
        if (savedSearchInfo.isValid()) {
            viewModel.deleteSavedSearch(savedSearchInfo!!.savedSearchId, savedSearchInfo.title)
        } else {
            viewModel.saveSearch()
        }
    }
}
