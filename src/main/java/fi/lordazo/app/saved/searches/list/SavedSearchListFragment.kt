/*
 * Hosts the saved-search list as a Compose screen and turns its callbacks into navigation:
 * switching the dashboard tab, opening the login wall, starting the result activities, or starting
 * the matching save-search form with a search's id and parameters. Every navigation action reaches
 * this fragment through a function reference handed to the screen in onCreateView.
 */
package fi.lordazo.app.saved.searches.list

import fi.lordazo.base.fragment.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.authorization.wall.dialog.LoginWallDialogFragment
import fi.lordazo.app.dashboard.DashboardTab
import fi.lordazo.app.dashboard.ScrollUpViewModel
import fi.lordazo.app.jobs.list.results.JobSearchResultsActivity
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity
import fi.lordazo.app.saved.searches.form.jobs.SaveJobSearchFormActivity
import fi.lordazo.base.fragment.BaseDashboardFragment
import fi.lordazo.domain.main.searches.saved.ApartmentSavedSearch
import fi.lordazo.domain.main.searches.saved.JobSavedSearch

/**
 * Hilt generates Hilt_SavedSearchListFragment as a subclass of BaseDashboardFragment, so this
 * class gets injection while keeping that base class.
 */
@AndroidEntryPoint(BaseDashboardFragment::class)
class SavedSearchListFragment : Hilt_SavedSearchListFragment() {
    /**
     * Scoped to the host activity, so this fragment shares one instance with anything else in the
     * same activity that asks for it.
     */
    private val scrollUpViewModel: ScrollUpViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (this as BaseFragment).createComposeView {
            SavedSearchListScreen(
                scrollUpViewModel = scrollUpViewModel,
                showSearchTab = ::showSearchTab,
                login = ::showLoginWall,
                showApartmentSavedSearch = ::showApartmentSavedSearch,
                editApartmentSavedSearch = ::editApartmentSavedSearch,
                showJobSavedSearch = ::showJobSavedSearch,
                editJobSavedSearch = ::editJobSavedSearch,
            )
        }
    }

    private fun showSearchTab() {
        getDashboardTabChangeListener().selectTab(DashboardTab.Search)
    }

    private fun showLoginWall() {
        // Uses childFragmentManager so the dialog belongs to this fragment rather than to the
        // activity.
        LoginWallDialogFragment.show(childFragmentManager)
    }

    private fun showApartmentSavedSearch() {
        ApartmentSearchResultsActivity.start(requireContext(), null)
    }

    /**
     * Passes the search's id and stored parameters so the form opens on that existing search.
     */
    private fun editApartmentSavedSearch(search: ApartmentSavedSearch) {
        ApartmentSaveSearchFormActivity.start(
            requireContext(),
            search.id,
            search.saveSearchParams,
        )
    }

    private fun showJobSavedSearch() {
        JobSearchResultsActivity.start(requireContext())
    }

    /**
     * Like the apartment edit, the id and parameters make the form open on this existing job
     * search.
     */
    private fun editJobSavedSearch(search: JobSavedSearch) {
        SaveJobSearchFormActivity.start(requireContext(), search.id, search.saveSearchParams)
    }
}
