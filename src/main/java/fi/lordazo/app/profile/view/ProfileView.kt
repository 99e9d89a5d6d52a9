/*
 * Draws the profile screen as a full-screen column with a title bar on top and one body below,
 * chosen from the given view state. All user actions leave through callbacks and no state is kept
 * here, so the caller owns every reaction. The logged-in body wires more actions than the
 * logged-out one.
 */
package fi.lordazo.app.profile.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import fi.lordazo.app.R
import fi.lordazo.app.profile.ProfileViewState
import fi.lordazo.ui.compose.screens.profile.ProfileLoginView
import fi.lordazo.ui.compose.screens.profile.UserView
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.views.image.ImageValue
import fi.lordazo.ui.compose.views.loading.LoadingView
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode

/**
 * Stateless entry point: data comes only from viewState and the two version values, and each click
 * or toggle is forwarded unchanged to the matching lambda.
 */
@Composable
fun ProfileContent(
    viewState: ProfileViewState,
    appVersionName: String,
    versionCode: Int,
    onLoginClick: () -> Unit,
    onShowProfileDataClick: () -> Unit,
    onShowSavedTabClick: () -> Unit,
    onCrashReportsConsentChange: (Boolean) -> Unit,
    onRemovePreviousSearchesClick: () -> Unit,
    onShowManualLinkingClick: () -> Unit,
    onShowPrivacySettingsClick: () -> Unit,
    onShowFeedbackViewClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is drawn for every state, Loading included, so the title and logo stay put while
        // the body swaps. The image reuses the title's string resource and takes the theme's
        // primary color.
        TopAppBar(
            mode = TopAppBarMode.Title(
                titleRes = R.string.ott_tabbar_item_profile,
                imageValue = ImageValue(
                    R.drawable.img_logo_asuminen_symbol,
                    R.string.ott_tabbar_item_profile,
                    currentColors.primary
                )
            )
        )
        // Loading is matched as a single object. The other two states are matched with `is`, so
        // their crashReportsEnabled can be read through a smart cast.
        when (viewState) {
            ProfileViewState.Loading -> {
                LoadingView()
            }

            is ProfileViewState.LoggedIn -> {
                // Profile data, saved tab, manual account linking and logout are wired only in
                // this branch.
                UserView(
                    crashReportsEnabled = viewState.crashReportsEnabled,
                    appVersionName = appVersionName,
                    versionCode = versionCode,
                    onShowProfileData = onShowProfileDataClick,
                    onShowSavedTab = onShowSavedTabClick,
                    onCrashReportsConsentChange = onCrashReportsConsentChange,
                    onRemovePreviousSearches = onRemovePreviousSearchesClick,
                    onShowManualAccountLinking = onShowManualLinkingClick,
                    onShowPrivacySettings = onShowPrivacySettingsClick,
                    onShowFeedbackView = onShowFeedbackViewClick,
                    onLogout = onLogoutClick
                )
            }

            is ProfileViewState.NotLoggedIn -> {
                // This branch takes onLoginClick instead of those four actions. Crash-report
                // consent, search removal, privacy and feedback stay available.
                ProfileLoginView(
                    crashReportsEnabled = viewState.crashReportsEnabled,
                    appVersionName = appVersionName,
                    versionCode = versionCode,
                    onLogin = onLoginClick,
                    onCrashReportsConsentChange = onCrashReportsConsentChange,
                    onRemovePreviousSearches = onRemovePreviousSearchesClick,
                    onShowPrivacySettings = onShowPrivacySettingsClick,
                    onShowFeedbackView = onShowFeedbackViewClick
                )
            }
        }
    }
}
