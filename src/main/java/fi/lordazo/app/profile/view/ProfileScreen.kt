/*
 * Drives the profile screen's navigation and dialogs through one nullable pending action kept by
 * ProfileViewModel. Most clicks in ProfileContent only store an action in model.transientState.
 * handleViewAction then acts on the value collected from model.transientStateFlow. Navigation
 * actions call their callback and clear the action at once by writing null. Dialog actions leave
 * the action set, so the dialog is emitted on every recomposition until its onDismiss clears it.
 */
package fi.lordazo.app.profile.view

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.R
import fi.lordazo.app.profile.ProfileViewAction
import fi.lordazo.app.profile.ProfileViewAction.Login
import fi.lordazo.app.profile.ProfileViewAction.ShowFeedbackView
import fi.lordazo.app.profile.ProfileViewAction.ShowLogoutDialog
import fi.lordazo.app.profile.ProfileViewAction.ShowManualAccountLinkingView
import fi.lordazo.app.profile.ProfileViewAction.ShowPrivacySettingsView
import fi.lordazo.app.profile.ProfileViewAction.ShowProfileDataView
import fi.lordazo.app.profile.ProfileViewAction.ShowRemovePreviousSearchesDialog
import fi.lordazo.app.profile.ProfileViewAction.ShowSavedTab
import fi.lordazo.app.profile.ProfileViewModel
import fi.lordazo.ui.compose.screens.profile.dialog.LogoutDialog
import fi.lordazo.ui.compose.screens.profile.dialog.RemovePreviousSearchesDialog

/**
 * Composable because two branches emit dialogs rather than calling a callback.
 */
@Composable
fun handleViewAction(
    action: ProfileViewAction?,
    login: () -> Unit,
    showProfileDataView: () -> Unit,
    showSavedTab: () -> Unit,
    showFeedbackView: () -> Unit,
    showPrivacySettingsView: () -> Unit,
    showManualAccountLinkingView: () -> Unit,
    removeSearchHistory: () -> Unit,
    logout: () -> Unit,
    onViewActionHandled: () -> Unit,
) {

    // Read here because the toast lambda below is not composable and cannot read LocalContext
    // itself.
    val context = LocalContext.current

    when (action) {
        // Nothing is pending, so nothing is called or shown.
        null -> Unit
        Login -> {
            login()
            // Clearing right after the callback means a recomposition that still sees this action
            // does not navigate again.
            onViewActionHandled()
        }

        ShowProfileDataView -> {
            showProfileDataView()
            onViewActionHandled()
        }

        ShowSavedTab -> {
            showSavedTab()
            onViewActionHandled()
        }

        is ShowFeedbackView -> {
            // The branch tests the type, so any ShowFeedbackView instance lands here. Its contents
            // are not read.
            showFeedbackView()
            onViewActionHandled()
        }

        ShowPrivacySettingsView -> {
            showPrivacySettingsView()
            onViewActionHandled()
        }

        ShowManualAccountLinkingView -> {
            showManualAccountLinkingView()
            onViewActionHandled()
        }

        // The dialog stays composed while this action is pending. onRemoveSearchHistory does not
        // clear the action itself; only onDismiss does.
        ShowRemovePreviousSearchesDialog -> {
            RemovePreviousSearchesDialog(
                // Removes the history, then tells so in a toast
                onRemoveSearchHistory = {
                    removeSearchHistory()
                    Toast.makeText(context, R.string.profile_previous_searches_removed, Toast.LENGTH_LONG).show()
                },
                onDismiss = onViewActionHandled,
            )
        }

        // Logout goes straight to model.logout. The pending action is cleared only through
        // onDismiss.
        ShowLogoutDialog -> {
            LogoutDialog(
                onLogoutClick = logout,
                onDismiss = onViewActionHandled,
            )
        }

    }

}

/**
 * The navigation lambdas are supplied by the caller, while the model defaults to a Hilt-provided
 * ProfileViewModel.
 */
@Composable
fun ProfileScreen(
    login: () -> Unit,
    showProfileDataView: () -> Unit,
    showSavedTab: () -> Unit,
    showFeedbackView: () -> Unit,
    showPrivacySettingsView: () -> Unit,
    showManualAccountLinkingView: () -> Unit,
    model: ProfileViewModel = hiltViewModel(),
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    val transientState by model.transientStateFlow.collectAsStateWithLifecycle()

    // Clearing an action writes null to model.transientState, which ends navigation handling or
    // closes a dialog.
    handleViewAction(
        action = transientState,
        login = login,
        showProfileDataView = showProfileDataView,
        showSavedTab = showSavedTab,
        showFeedbackView = showFeedbackView,
        showPrivacySettingsView = showPrivacySettingsView,
        showManualAccountLinkingView = showManualAccountLinkingView,
        removeSearchHistory = model::removeSearchHistory,
        logout = model::logout,
        onViewActionHandled = { model.transientState.value = null },
    )

    // Most clicks only queue an action for handleViewAction. Crash-report consent and feedback
    // instead call model methods directly.
    ProfileContent(
        viewState = viewState,
        appVersionName = model.versionName,
        versionCode = model.versionCode,
        onLoginClick = {
            model.transientState.value = Login
        },
        onShowProfileDataClick = {
            model.transientState.value = ShowProfileDataView
        },
        onShowSavedTabClick = {
            model.transientState.value = ShowSavedTab
        },
        onCrashReportsConsentChange = model::setCrashReportingConsent,
        onRemovePreviousSearchesClick = {
            model.transientState.value = ShowRemovePreviousSearchesDialog
        },
        onShowManualLinkingClick = {
            model.transientState.value = ShowManualAccountLinkingView
        },
        onShowPrivacySettingsClick = {
            model.transientState.value = ShowPrivacySettingsView
        },
        onShowFeedbackViewClick = model::showFeedbackView,
        onLogoutClick = {
            model.transientState.value = ShowLogoutDialog
        },
    )

}
