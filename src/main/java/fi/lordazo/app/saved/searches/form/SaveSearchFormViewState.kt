/*
 * Three form states: loading, an error carrying its type, or content with the save button's
 * enabled flag.
 */
package fi.lordazo.app.saved.searches.form

import fi.lordazo.domain.ErrorType

internal sealed class SaveSearchFormViewState {

    object Loading : SaveSearchFormViewState()

    data class Error(val errorType: ErrorType) : SaveSearchFormViewState()

    data class Content(val saveButtonEnabled: Boolean) : SaveSearchFormViewState()
}
