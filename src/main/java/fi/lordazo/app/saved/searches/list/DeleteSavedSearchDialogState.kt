/*
 * Models which saved search a delete dialog is about. Each variant wraps one list item's UI model,
 * so a `when` over this sealed type covers both search kinds.
 */
package fi.lordazo.app.saved.searches.list

import fi.lordazo.ui.compose.screens.saved.search.list.apartment.ApartmentSavedSearchListItemUiModel
import fi.lordazo.ui.compose.screens.saved.search.list.job.JobSavedSearchListItemUiModel

sealed interface DeleteSavedSearchDialogState {
    data class DeleteApartmentSearch(val search: ApartmentSavedSearchListItemUiModel) : DeleteSavedSearchDialogState
    data class DeleteJobSearch(val search: JobSavedSearchListItemUiModel) : DeleteSavedSearchDialogState
}
