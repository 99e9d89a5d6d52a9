/*
 * Tracks an operation with no return value as Loading, Success or Error, with no error detail.
 */
package fi.lordazo.domain.result

sealed class CompletableViewResult {
    data object Loading : CompletableViewResult()
    data object Success : CompletableViewResult()
    class Error : CompletableViewResult()
}
