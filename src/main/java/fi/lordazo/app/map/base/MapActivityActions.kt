/*
 * Runs one of three map screen actions, chosen by branch: 0 goes back, 1 opens the search form,
 * and any other value opens the app settings.
 */
package fi.lordazo.app.map.base

import fi.lordazo.app.apartments.form.ApartmentSearchFormActivity
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.extensions.hideWithAnimation

class MapActivityActions(
    val activity: BaseMapActivity,
    val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // The result list is hidden and the selection cleared before the search form starts.
            1 -> {
                activity.viewManager.recyclerView.hideWithAnimation()
                activity.mapManager.setSelectedApartment(null)
                ApartmentSearchFormActivity.start(activity, false, true)
            }
            else -> {
                ActivityStarter.openAppSettings(activity)
            }
        }
    }
}
