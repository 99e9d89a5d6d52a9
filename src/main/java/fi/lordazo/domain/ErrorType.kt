/*
 * Error categories: unknown, wrapping a throwable, or no internet, plus an empty companion for
 * extensions.
 */
package fi.lordazo.domain

sealed class ErrorType {
    data class Unknown(
        val throwable: Throwable
    ) : ErrorType()

    data object NoInternet : ErrorType()

    companion object
}
