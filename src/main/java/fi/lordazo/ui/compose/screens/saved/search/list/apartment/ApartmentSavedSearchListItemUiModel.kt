/*
 * Holds one apartment saved search as a list row, with its tags as the shared title and its search
 * name as the shared description.
 */
package fi.lordazo.ui.compose.screens.saved.search.list.apartment

import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchUiModel
import fi.lordazo.ui.util.text.TextValueUiModel

data class ApartmentSavedSearchListItemUiModel(
    override val key: String,
    val id: Long,
    val searchName: String,
    val tags: TextValueUiModel
) : SavedSearchUiModel {
    override val title: TextValueUiModel
        get() = tags

    override val description: String
        get() = searchName
}
