/*
 * Converts a nullable Throwable into the shared ErrorType for callers.
 */
package fi.lordazo.domain.api

import fi.lordazo.domain.ErrorType
import java.io.IOException
import retrofit2.HttpException

fun Throwable?.toErrorType(): ErrorType {
    return when {
        // Only non-HTTP I/O failures mean NoInternet; null falls to Unknown, wrapped in an
        // IllegalArgumentException.
        this !is HttpException && this is IOException -> ErrorType.NoInternet
        else -> ErrorType.Unknown(this ?: IllegalArgumentException("Error is nullable"))
    }
}
