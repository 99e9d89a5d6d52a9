/*
 * On click, the form values are validated in the view model scope. Only if they are valid are they
 * stored as the list's search params, with the search marked as new, saved, refreshed and not
 * edited, before the save-and-show-results action is emitted.
 */
package fi.lordazo.app.apartments.form

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SaveSearchFormClickFunction(
    private val viewModel: ApartmentSearchFormViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSaveSearchFormClickBlock()
    }

    private fun ApartmentSearchFormViewModel.onSaveSearchFormClickBlock() {
        viewModelScope.launch {
            // Filter and sort use is turned off before validation, so it stays off even when
            // validation fails.
            listConfigState.useFilterAndSort = false

            valuesState.awaitValuesAndValidate()
                .onSuccess { searchParams ->
                    listConfigState.setSearchParams(searchParams)
                    listConfigState.setNewSearchButtonClick()
                    listConfigState.forceRefresh = true
                    listConfigState.isPreviousSearchSaved = true
                    listConfigState.isEdited = false

                    viewActionFlow.value = saveSearchAndShowResultsScreen
                }
        }
    }

}
