/*
 * Marks an item in the saved-search list, identified by a string key.
 */
package fi.lordazo.ui.compose.views.saved.search.list

interface SavedSearchListItemUiModel {
    val key: String
}
