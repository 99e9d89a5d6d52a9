package fi.lordazo.app.map.base

import android.content.Intent
import android.view.View
import fi.lordazo.app.apartments.list.results.ApartmentSearchResultsActivity
import fi.lordazo.app.search.results.apartments.filter.FilterApartmentSearchResultsActivity

/**
 * Branch picks the click action: 0 results or the c() call if an overlay is on, 1 filter, 2 and 3
 * refresh, 4 user location, otherwise navigation.
 */
class MapActivityClickListener(
    val activity: BaseMapActivity,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                if (activity.isOverlayEnabled()) activity.c().c()
                else {
                    ApartmentSearchResultsActivity.start(activity, null)
                }
            }
            1 -> {
                activity.startActivity(Intent(activity, FilterApartmentSearchResultsActivity::class.java))
            }
            2 -> {
                // Only branch 2 passes animate; branch 3 refreshes with the default.
                activity.refreshViewState(animate = true)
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
