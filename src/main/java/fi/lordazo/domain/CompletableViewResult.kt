/*
 * UI state for an action with no value: loading, success, or error with a nullable cause.
 */
package fi.lordazo.domain

sealed class CompletableViewResult {
    object Loading: CompletableViewResult()
    object Success: CompletableViewResult()
    class Error(val error: Throwable?): CompletableViewResult()
}
