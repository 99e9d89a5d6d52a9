/*
 * Success holds data, while Failure holds a Throwable and fits any T through out-variance.
 */
package fi.lordazo.domain

sealed class DataResult<out T> {
    data class Success<T>(val data: T) : DataResult<T>()
    data class Failure(val error: Throwable) : DataResult<Nothing>()
}
