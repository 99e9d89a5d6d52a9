/*
 * Handles the results of location-related launches, and branch decides how the result is read.
 * Branch 0 casts it to a map of permission results, and any other branch casts it to an
 * ActivityResult. Both paths end in either a location request or an error shown to the user.
 */
package fi.lordazo.app.map.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fi.lordazo.app.R
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.location.LocationPermissionManager
import fi.lordazo.domain.actions.message.MessageActionData
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.actions.message.MessageDuration
import fi.lordazo.domain.model.text.TextValue

class MapActivityResultCallback(
    val activity: BaseMapActivity,
    val branch: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(o: Any?) {
        when (branch) {
            0 -> {
                // A single entry with value true is enough to request location and skip the rest.
                // An empty map, or a map with no true entries, falls through to the rationale
                // check.
                val map = o as Map<*, *>
                if (!map.isEmpty()) {
                    val it = map.entries.iterator()
                    while (it.hasNext()) {
                        if ((it.next() as Map.Entry<*, *>).value as Boolean) {
                            activity.viewModel.requestLocation()
                            return
                        }
                    }
                }
                // The first location permission that would not show a rationale triggers a long
                // message with a button that opens the app settings. The generic error appears
                // only if every permission would still show a rationale.
                for (permission in LocationPermissionManager.LOCATION_PERMISSIONS) {
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        activity.placement.show(
                            MessageData(
                                text = R.string.location_disabled_by_user,
                                action = MessageActionData(title = TextValue(activity.getString(R.string.action_activate).uppercase())) {
                                    ActivityStarter.openAppSettings(activity)
                                },
                                duration = MessageDuration.Long
                            )
                        )
                        return
                    }
                }
                activity.showLocationError()
            }
            else -> {
                val result = o as ActivityResult
                // Any result code other than RESULT_OK, including a cancel, shows the location
                // error.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.requestLocation()
                } else {
                    activity.showLocationError()
                }
            }
        }
    }
}
