/*
 * Drives the dashboard screen by turning remote config results, in-app message events and update
 * decisions into one-shot actions that the UI reads from a single flow. Each emission of remote
 * config fields stores the version name and requests fresh update info. AppUpdateResultCallback in
 * mode 0 then evaluates that info and calls back into startInAppUpdate. A flexible update also
 * registers an InstallStateListener that reports progress through this view model. That listener
 * is unregistered when the view model is cleared.
 */
package fi.lordazo.app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.app.dashboard.`in`.app.updates.InAppUpdateProvider
import fi.lordazo.app.dashboard.`in`.app.updates.model.InAppUpdateType
import fi.lordazo.app.`in`.app.messages.InAppMessageShowEventProvider
import fi.lordazo.base.remote.config.RemoteConfigFieldsProvider
import fi.lordazo.base.remote.config.RemoteConfigInitializer
import fi.lordazo.base.remote.config.RemoteConfigManager
import fi.lordazo.domain.actions.GlobalAction
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.main.consents.ConsentsToShowResolver
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.storage.`in`.app.updates.InAppUpdatesStorageManager
import fi.lordazo.domain.storage.launch.count.LaunchCountProvider
import fi.lordazo.domain.util.message.MessagePublisher
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val remoteConfigFieldsProvider: RemoteConfigFieldsProvider,
    remoteConfigInitializer: RemoteConfigManager,
    val appUpdateManager: AppUpdateManager,
    val inAppUpdateProvider: InAppUpdateProvider,
    val inAppUpdatesStorageManager: InAppUpdatesStorageManager,
    launchCountProvider: DataStorageManager,
    val messagePublisher: MessagePublisher,
    private val inAppMessageShowEventProvider: InAppMessageShowEventProvider,
    private val crashLogger: CrashLogger,
    val globalActionsHandler: GlobalActionsHandler,
    consentsToShowResolver: ConsentsToShowResolver
) : ViewModel() {

    private val remoteConfigInitializer: RemoteConfigInitializer = remoteConfigInitializer
    /**
     * Exposed under the narrower type so that AppUpdateResultCallback reads only launchCount from
     * it.
     */
    val launchCountProvider: LaunchCountProvider = launchCountProvider

    /**
     * A channel created with no capacity argument is a rendezvous channel, so each send suspends
     * until the UI receives it. Because receiveAsFlow is used, each action reaches only one
     * collector.
     */
    private val actionChannel = Channel<DashboardAction>()
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Stays empty until the first remote config emission, and AppUpdateResultCallback passes it to
     * resolveUpdateType.
     */
    var versionName = ""
    private var installStateListener: InstallStateListener? = null
    /**
     * Shared with InstallStateListener so that the download-started snackbar is shown at most once
     * per view model instance, even if the listener is replaced.
     */
    var snackbarShown = false

    init {
        remoteConfigInitializer.initialize()
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, so every new emission repeats the
            // update check.
            remoteConfigFieldsProvider.fields.collect {
                versionName = it

                appUpdateManager.appUpdateInfo.addOnSuccessListener(
                    SuccessCallbackAdapter(0, AppUpdateResultCallback(this@DashboardViewModel, 0))
                )
            }
        }

        // Consents take priority: the notification permission request is sent only when no
        // consents need to be shown.
        if (consentsToShowResolver.shouldShowConsents()) {
            sendViewAction(DashboardAction.ShowConsentsView)
        } else {
            viewModelScope.launch {
                globalActionsHandler.send(GlobalAction.RequestPermissionNotificationIfNeeded)
            }
        }
    }

    /**
     * Collects until viewModelScope is cancelled and forwards each in-app message event to the UI
     * as an action.
     */
    fun onCreate() = viewModelScope.launch {
        inAppMessageShowEventProvider.showEvents.collect { event ->
            actionChannel.send(DashboardAction.ShowInAppMessage(event))
        }
    }

    override fun onCleared() {
        // Only a flexible update registers a listener, so after an immediate update or no update
        // there is nothing to remove here.
        installStateListener?.let(appUpdateManager::unregisterListener)
    }

    /**
     * The send is launched in a coroutine because a rendezvous send suspends until the UI
     * collects. The returned Job lets callers wait for delivery.
     */
    fun sendViewAction(action: DashboardAction) = viewModelScope.launch {
        actionChannel.send(action)
    }

    fun startInAppUpdate(type: InAppUpdateType, appUpdateInfo: AppUpdateInfo) {
        when (type) {
            InAppUpdateType.IMMEDIATE -> {
                sendViewAction(DashboardAction.StartImmediateInAppUpdate(appUpdateInfo))
            }

            InAppUpdateType.FLEXIBLE -> {
                // Removing the previous listener first keeps at most one registered listener when
                // a flexible update is started again.
                installStateListener?.let(appUpdateManager::unregisterListener)
                installStateListener = InstallStateListener(this)
                appUpdateManager.registerListener(installStateListener!!)
                sendViewAction(DashboardAction.StartFlexibleInAppUpdate(appUpdateInfo))
            }
        }
    }

}
