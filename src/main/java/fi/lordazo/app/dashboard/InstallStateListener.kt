/*
 * Reacts to Play install progress for a flexible update started by DashboardViewModel. The first
 * DOWNLOADING status queues a snackbar action and sets the view model's snackbarShown flag.
 * DOWNLOADED publishes a message with no timeout whose restart action completes the update. Every
 * other status is ignored.
 */
package fi.lordazo.app.dashboard

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import fi.lordazo.R
import fi.lordazo.domain.actions.message.MessageActionData
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.actions.message.MessageDuration
import fi.lordazo.domain.model.text.TextValue

class InstallStateListener(private val viewModel: DashboardViewModel) :
    InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {

        when (state.installStatus()) {

            InstallStatus.DOWNLOADING -> {
                // The flag lives on the view model rather than here, so repeated DOWNLOADING
                // callbacks and newly created listeners still show the snackbar only once.
                if (!viewModel.snackbarShown) {
                    viewModel.sendViewAction(DashboardAction.ShowSnackbarForDownloadingStarted)
                    viewModel.snackbarShown = true
                }
            }

            InstallStatus.DOWNLOADED -> {
                viewModel.messagePublisher.showMessage(
                    MessageData(
                        messageResId = R.string.restart_required_message,
                        duration = MessageDuration.Infinity,
                        actionData = MessageActionData(
                            textValue = TextValue(R.string.restart),
                            // Installs the downloaded update, which restarts the app.
                            onClick = { viewModel.appUpdateManager.completeUpdate() }
                        ),
                    )
                )
            }
        }


    }
}
