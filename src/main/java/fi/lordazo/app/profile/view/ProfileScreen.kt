package fi.lordazo.app.profile.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fi.lordazo.app.apartments.form.FormCallbackDispatcher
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
 * Runs on every recomposition while action is non-null. Each navigation branch therefore calls
 * onViewActionHandled right after its callback; this clears the state so the callback does not
 * fire again.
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

    val context = LocalContext.current

    // ShowFeedbackView is matched by type, and the other cases by equality.
    when (action) {
        // No pending action, so nothing is shown or triggered.
        null -> Unit
        Login -> {
            login()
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

        // Dialog branches do not clear the state themselves. The dialog stays composed as long as
        // the action is held, and dismissing it clears the action.
        ShowRemovePreviousSearchesDialog -> {
            RemovePreviousSearchesDialog(
                // Confirm callback wrapping removeSearchHistory together with the current context
                onConfirm = FormCallbackDispatcher(removeSearchHistory, 2, context),
                onDismiss = onViewActionHandled,
            )
        }

        ShowLogoutDialog -> {
            LogoutDialog(
                onConfirm = logout,
                onDismiss = onViewActionHandled,
            )
        }

    }

}

/**
 * Buttons in ProfileContent only write an action into transientState, and handleViewAction then
 * carries it out. The exception is feedback, which goes through the view model instead.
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

    val viewState by model.viewStateFlow.collectAsStateWithLifecycle()
    // Collection pauses while the lifecycle is below STARTED.
    val transientState by model.transientStateFlow.collectAsStateWithLifecycle()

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

    // Version name and code are read from the provider on each recomposition, not from viewState.
    ProfileContent(
        viewState = viewState,
        appVersionName = model.versionDataProvider.versionName,
        appVersionCode = model.versionDataProvider.versionCode,
        showLogin = {
            model.transientState.value = Login
        },
        showProfileDataView = {
            model.transientState.value = ShowProfileDataView
        },
        showSavedTab = {
            model.transientState.value = ShowSavedTab
        },
        updatePolicy = model::setCrashReportingConsent,
        showRemovePreviousSearchesDialog = {
            model.transientState.value = ShowRemovePreviousSearchesDialog
        },
        showAccountLinking = {
            model.transientState.value = ShowManualAccountLinkingView
        },
        showPrivacySettingsView = {
            model.transientState.value = ShowPrivacySettingsView
        },
        showFeedbackView = model::showFeedbackView,
        showLogoutDialog = {
            model.transientState.value = ShowLogoutDialog
        },
    )

}
