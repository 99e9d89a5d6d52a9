/*
 * Shows the favorites login prompt via loginPromptView, reusing the empty-favorites drawable and
 * description string.
 */
package fi.lordazo.ui.compose.screens.favorites

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.login.prompt.loginPromptView
import fi.lordazo.R

@Composable
fun FavoritesLoginPromptView(onLoginPromptClick: (() -> Unit)) {
	loginPromptView(onLoginPromptClick, R.drawable.ic_empty_favorites, R.string.empty_favorite_description)
}
