/*
 * Lists the actions the dashboard can be asked to perform: show an in-app message or the consents
 * view, start an immediate or flexible in-app update from its AppUpdateInfo, or show a
 * download-started snackbar.
 */
package fi.lordazo.app.dashboard

import com.google.android.play.core.appupdate.AppUpdateInfo
import fi.lordazo.app.`in`.app.messages.model.InAppMessageData

sealed class DashboardAction {
    data class ShowInAppMessage(val inAppMessageData: InAppMessageData): DashboardAction()
    data class StartImmediateInAppUpdate(val appUpdateInfo: AppUpdateInfo): DashboardAction()
    data class StartFlexibleInAppUpdate(val appUpdateInfo: AppUpdateInfo): DashboardAction()
    object ShowSnackbarForDownloadingStarted: DashboardAction()
    object ShowConsentsView: DashboardAction()
}
