/*
 * Binds the login wall view's two clicks to view model actions; skipping opens the dashboard once
 * onboarding is done, otherwise onboarding.
 */
package fi.lordazo.app.authorization.wall

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.screens.authorization.wall.LoginWallView

@Composable
fun LoginWallScreen(viewModel: LoginWallViewModel) {
	LoginWallView(
		onLoginClick = { viewModel.sendViewAction(LoginWallViewAction.Login) },
		onSkipClick = { viewModel.sendViewAction(if (viewModel.appStorageManager.isOnboardingDone()) LoginWallViewAction.ShowDashboard else LoginWallViewAction.ShowOnboarding) }
	)
}
