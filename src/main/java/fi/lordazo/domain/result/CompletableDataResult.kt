/*
 * The outcome of an operation with no return value: Success, or Failure carrying an ErrorType.
 */
package fi.lordazo.domain.result

import fi.lordazo.domain.ErrorType

sealed class CompletableDataResult {
    data object Success : CompletableDataResult()
    data class Failure(val errorType: ErrorType) : CompletableDataResult()
}
