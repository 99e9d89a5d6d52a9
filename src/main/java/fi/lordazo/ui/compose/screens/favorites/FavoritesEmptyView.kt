/*
 * Shows the favorites empty state by handing the click callback, an empty-favorites drawable and
 * three strings to EmptyView.
 */
package fi.lordazo.ui.compose.screens.favorites

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.empty.EmptyView
import fi.lordazo.R

@Composable
fun FavoritesEmptyView(onEmptyViewClick: (() -> Unit)) {
	EmptyView(onEmptyViewClick, R.drawable.ic_empty_favorites, R.string.empty_favorite_description, R.string.favorite_list_subtitle, R.string.favorite_list_subtitle_bold)
}
