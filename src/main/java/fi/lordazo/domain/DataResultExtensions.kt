package fi.lordazo.domain

import fi.lordazo.domain.api.toErrorType
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Only Exception is caught, so Errors propagate; cancellation is rethrown, other caught failures
 * are logged and returned.
 */
suspend fun handleCompletableAction(function: suspend () -> Unit): CompletableDataResult {
    return try {
        function()
        CompletableDataResult.Success
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Failed action")
        CompletableDataResult.Failure(e)
    }
}

fun DataResult.Failure.toErrorType(): ErrorType {
    return error.toErrorType()
}

/**
 * onFailure defaults to a no-op, so callers may ignore failures.
 */
inline fun <T> DataResult<T>.fold(
    onSuccess: (T) -> Unit,
    onFailure: (Throwable) -> Unit = {}
) {
    when (this) {
        is DataResult.Success -> onSuccess(data)
        is DataResult.Failure -> onFailure(error)
    }
}
