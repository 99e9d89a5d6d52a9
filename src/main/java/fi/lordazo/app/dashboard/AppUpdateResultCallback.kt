/*
 * Decides, once Play update info arrives, whether to start an in-app update through the view
 * model. In mode 0 it acts only on a newly available update and also records the current launch
 * count with the update storage. In any other mode it acts only on a developer-triggered update
 * that is already in progress.
 */
package fi.lordazo.app.dashboard

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateResultCallback(private val viewModel: DashboardViewModel, private val mode: Int) :
    Function1<AppUpdateInfo, Unit> {

    override fun invoke(info: AppUpdateInfo) {
        // Mode 0 handles a newly available update, any other mode resumes an update already in progress
        when (mode) {
            0 -> {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // If the provider returns null for this version name, no update is started
                    // and, in mode 0, no launch count is recorded either.
                    viewModel.inAppUpdateProvider.resolveUpdateType(viewModel.versionName)?.let { updateType ->
                        viewModel.startInAppUpdate(updateType, info)
                        viewModel.inAppUpdatesStorageManager.updatePriority(
                            launchNumber = viewModel.launchCountProvider.launchCount
                        )
                    }

                }
            }

            else -> {
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    viewModel.inAppUpdateProvider.resolveUpdateType(viewModel.versionName)?.let { updateType ->
                        viewModel.startInAppUpdate(updateType, info)
                    }
                }
            }
        }
    }

}
