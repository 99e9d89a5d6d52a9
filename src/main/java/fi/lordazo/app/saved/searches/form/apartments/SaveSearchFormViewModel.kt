/*
 * Holds the editable state of a save-search form in state flows and mirrors view-state updates
 * into the saved-state handle under the key "viewState". Subclasses change fields through
 * updateFields with transforms such as a notification toggle, or the whole state through
 * updateViewState, and init seeds an empty search name.
 */
package fi.lordazo.app.saved.searches.form.apartments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFields
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFormViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class SaveSearchFormViewModel(
    protected val savedStateHandle: SavedStateHandle,
    protected val userDataProvider: UserDataManager,
) : ViewModel() {
    internal val saving = MutableStateFlow(false)
    val savingFlow = saving.asStateFlow()

    internal val nameError: MutableStateFlow<SaveSearchFormViewAction?> = MutableStateFlow(null)
    internal val nameErrorFlow: StateFlow<SaveSearchFormViewAction?> = nameError.asStateFlow()

    internal val viewState = MutableStateFlow(SaveSearchFormViewState())
    internal val viewStateFlow = viewState.asStateFlow()

    fun updateFields(
        getUpdatedFields: (fields: SaveSearchFields) -> SaveSearchFields,
    ) {
        // The transform runs once here to test for a change and again inside update, so it must be
        // pure and give the same result both times; unchanged fields skip both the state write and
        // the saved-state store.
        if (viewState.value.copy(fields = getUpdatedFields(viewState.value.fields)) != viewState.value) {
            viewState.update { state ->
                state.copy(
                    fields = getUpdatedFields(state.fields),
                )
            }
            savedStateHandle["viewState"] = viewState.value
        }
    }

    /**
     * Unlike updateFields, this writes to saved state even when nothing changed.
     */
    fun updateViewState(update: (state: SaveSearchFormViewState) -> SaveSearchFormViewState) {
        viewState.update(update)
        savedStateHandle["viewState"] = viewState.value
    }

    init {
        viewState.value = SaveSearchFormViewState(
            fields = SaveSearchFields(
                searchName = ""
            )
        )
    }

}
