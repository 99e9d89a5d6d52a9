/*
 * Holds the fields that one job card displays, and supplies the key that FavoritesListItem
 * requires.
 */
package fi.lordazo.ui.compose.views.job

import fi.lordazo.ui.compose.views.favorites.FavoritesListItem

data class JobCardItem(
    override val key: String,
    val id: Long,
    val companyLogoUrl: String?,
    val companyName: String,
    val title: String,
    val location: String,
    val date: String,
    val active: Boolean,
) : FavoritesListItem
