/*
 * Outcome of an action with no value: a singleton success, or a failure with a nullable error.
 */
package fi.lordazo.domain

sealed class CompletableDataResult {

    object Success : CompletableDataResult()
    data class Failure(val error: Throwable?) : CompletableDataResult()
}
