/*
 * Adapts the Play tasks success listener to AppUpdateResultCallback, so the update info from
 * appUpdateManager.appUpdateInfo goes straight to the callback's decision logic.
 */
package fi.lordazo.app.dashboard

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo

class SuccessCallbackAdapter(private val mode: Int, private val callback: AppUpdateResultCallback) :
    OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(result: AppUpdateInfo) {
        // Every mode forwards the result unchanged
        when (mode) {
            0 -> callback(result)
            else -> callback(result)
        }
    }
}
