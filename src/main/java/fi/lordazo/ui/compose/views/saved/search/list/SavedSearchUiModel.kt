/*
 * Adds a title and a plain-text description to a keyed saved-search list item.
 */
package fi.lordazo.ui.compose.views.saved.search.list

import fi.lordazo.ui.util.text.TextValueUiModel

interface SavedSearchUiModel : SavedSearchListItemUiModel {

    val title: TextValueUiModel

    val description: String
}
