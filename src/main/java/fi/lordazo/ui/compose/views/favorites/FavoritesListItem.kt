/*
 * Contract for favorites list entries: each exposes a string key.
 */
package fi.lordazo.ui.compose.views.favorites

interface FavoritesListItem {
    val key: String
}
