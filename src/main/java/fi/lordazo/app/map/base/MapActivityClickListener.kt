package fi.lordazo.app.map.base

import android.content.Intent
import android.view.View
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.search.results.apartments.filter.FilterApartmentSearchResultsActivity

/**
 * Branch picks the click action: 0 results, or back if an overlay is on, 1 filter, 2 and 3
 * open and close the map settings, 4 user location, otherwise navigation.
 */
class MapActivityClickListener(
    val activity: BaseMapActivity,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                if (activity.isOverlayEnabled()) activity.onBackPressedDispatcher.onBackPressed()
                else {
                    ApartmentSearchResultsActivity.start(activity, null)
                }
            }
            1 -> {
                activity.startActivity(Intent(activity, FilterApartmentSearchResultsActivity::class.java))
            }
            2 -> {
                // Branch 2 opens the map settings; branch 3 closes them.
                activity.refreshViewState(mapSettingsState = true)
            }
            3 -> {
                activity.refreshViewState()
            }
            4 -> {
                activity.viewModel.onUserLocationButtonClicked()
            }
            else -> {
                activity.viewModel.onNavigateClicked()
            }
        }
    }
}
