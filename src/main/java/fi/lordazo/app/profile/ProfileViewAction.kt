/*
 * Lists the one-off actions the profile view can request. Because the interface is sealed, a when
 * over it can be exhaustive. Only the feedback action carries data, an email string.
 */
package fi.lordazo.app.profile

sealed interface ProfileViewAction {
    data object ShowSavedTab : ProfileViewAction
    data class ShowFeedbackView(val email: String) : ProfileViewAction
    data object ShowRemovePreviousSearchesDialog : ProfileViewAction
    data object ShowManualAccountLinkingView : ProfileViewAction
    data object ShowPrivacySettingsView : ProfileViewAction
    data object ShowProfileDataView : ProfileViewAction
    data object ShowLogoutDialog : ProfileViewAction
    data object Login : ProfileViewAction
}
