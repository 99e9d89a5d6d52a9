/*
 * Success holds data and Failure holds an ErrorType, and through covariance Failure's Nothing type
 * fits any DataResult<T>.
 */
package fi.lordazo.domain.result

import fi.lordazo.domain.ErrorType

sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Failure(val errorType: ErrorType) : DataResult<Nothing>()
}
