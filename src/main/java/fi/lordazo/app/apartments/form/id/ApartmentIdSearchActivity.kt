/*
 * Hosts the search-by-apartment-id screen. onCreate has the view manager inflate and set the
 * layout, then puts the Compose screen, bound to the activity-scoped view model, into it. It then
 * collects the view model's actions and turns each one into navigation: opening details, opening
 * search results, or going back. The snackbar placement points into the inflated layout, so it can
 * be used only after onCreate has created the view manager.
 */
package fi.lordazo.app.apartments.form.id

import fi.lordazo.base.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.ui.compose.util.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
public class ApartmentIdSearchActivity : Hilt_ApartmentIdSearchActivity(), HasSnackbarPlacement {

    private val viewModelDelegate: ApartmentIdSearchViewModel by viewModels()

    private lateinit var viewManager: ApartmentIdSearchViewManager

    /**
     * A new placement is built on each read. A read before onCreate assigns viewManager throws,
     * because the property is lateinit.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView()

        viewManager = ApartmentIdSearchViewManager(this).also {
            it.composeView.setThemedContent {
                ApartmentSearchByIdScreen(viewModel = viewModelDelegate)
            }
        }

        viewModelDelegate.viewActions.collectWithLifecycle(this, ::onViewAction)
    }

    private fun onViewAction(action: SearchByIdViewAction) {
        when (action) {
            is SearchByIdViewAction.ShowApartmentDetails -> ApartmentDetailsActivity.start(this, action.apartmentId)
            SearchByIdViewAction.ShowApartmentSearchResults -> ApartmentSearchResultsActivity.start(this, null)
            SearchByIdViewAction.GoBack -> onBackPressedDispatcher.onBackPressed()
        }
    }

    public companion object
}
