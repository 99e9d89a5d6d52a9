/*
 * Models a one-shot operation as loading, finished, or failed with an error type string.
 */
package fi.lordazo.base.view.state

sealed interface CompletableViewState {
    object Loading : CompletableViewState
    object Content : CompletableViewState
    data class Error(val errorType: String) : CompletableViewState
}
