/*
 * Shows the favourites list as a Compose screen and turns the list view model's one-off actions
 * into navigation, dialogs or a tab switch. The screen gets three view models: two scoped to this
 * fragment and one shared with the hosting activity. Actions are collected against the view
 * lifecycle once the view exists. On each resume the fragment asks the list view model for its
 * view state again. Confirmed removals go through the favourites view model, not the list view
 * model.
 */
package fi.lordazo.app.favorites.list

import fi.lordazo.base.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.dashboard.DashboardTab
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.job.JobDetailsActivity
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.favorites.list.FavoritesViewAction.ShowApartmentDetails
import fi.lordazo.app.favorites.list.FavoritesViewAction.ShowJobDetails
import fi.lordazo.app.favorites.list.FavoritesViewAction.ShowRemoveApartmentDialog
import fi.lordazo.app.favorites.list.FavoritesViewAction.ShowRemoveJobDialog
import fi.lordazo.app.favorites.list.FavoritesViewAction.ShowSearchTab
import fi.lordazo.app.favorites.list.dialog.FavoritesDialogs
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.fragment.BaseDashboardFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDashboardFragment::class)
class FavoritesListFragment : Hilt_FavoritesListFragment() {

    /**
     * Scoped to this fragment; it supplies both the view state requests and the viewActionFlow
     * handled in onViewAction.
     */
    private val favoritesListViewModel by viewModels<FavoritesListViewModel>()

    internal val favoritesViewModel by viewModels<FavoritesViewModel>()

    /**
     * Scoped to the activity, so other fragments of the same activity share this one instance.
     */
    private val scrollUpViewModel by activityViewModels<ScrollUpViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        (this as BaseFragment).createComposeView {
            FavoritesListScreen(
                viewModel = favoritesListViewModel,
                favoritesViewModel = favoritesViewModel,
                scrollUpViewModel = scrollUpViewModel,
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected with viewLifecycleOwner, so navigation and dialogs are triggered only while
        // the fragment's view exists.
        favoritesListViewModel.viewActionFlow.collectWithLifecycle(viewLifecycleOwner, ::onViewAction)
    }

    /**
     * The request runs in the view lifecycle scope, so it is cancelled if the view is destroyed
     * before it finishes.
     */
    override fun onResume() {
        super.onResume()
        // Reloads only when a toggle elsewhere changed the favourites since the last load.
        viewLifecycleOwner.lifecycleScope.launch { favoritesListViewModel.requestFavoritesViewState(false) }
    }

    /**
     * Each action only starts UI work here, and the detail screens receive nothing but the id
     * carried by the action.
     */
    private fun onViewAction(action: FavoritesViewAction) {
        when (action) {
            is ShowApartmentDetails -> ApartmentDetailsActivity.start(requireContext(), action.apartmentId)
            is ShowJobDetails -> JobDetailsActivity.start(requireContext(), action.jobId)
            is ShowSearchTab -> getDashboardTabChangeListener().selectTab(DashboardTab.Search)
            // A confirmed removal toggles the favourite off.
            is ShowRemoveApartmentDialog -> FavoritesDialogs.showConfirmDialog(requireContext()) {
                favoritesViewModel.toggleApartmentFavorite(action.apartmentId)
            }
            is ShowRemoveJobDialog -> FavoritesDialogs.showConfirmDialog(requireContext()) {
                favoritesViewModel.toggleJobFavorite(action.jobId)
            }
            // Shown on the child fragment manager, so the login wall is owned by this fragment
            // rather than by the activity.
            FavoritesViewAction.Login -> LoginWallDialogFragment.show(childFragmentManager)
        }
    }

    companion object
}
