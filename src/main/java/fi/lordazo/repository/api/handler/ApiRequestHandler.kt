/*
 * Adapts the base coroutine request handler to the domain ErrorType. HTTP errors and all other
 * throwables both map to ErrorType.Unknown, and the no-internet callback does nothing.
 * executeRequest runs an action with no result and gives Success, or Failure built from the base
 * handler's error.
 */
package fi.lordazo.repository.api.handler

import com.fennedor.coroutineapihandler.BaseApiRequestHandler
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.result.CompletableDataResult
import retrofit2.HttpException

class ApiRequestHandler : BaseApiRequestHandler<ErrorType>() {
    override fun onNoInternet() {}

    override fun mapHttpError(exception: HttpException): ErrorType.Unknown =
        ErrorType.Unknown(exception)

    override fun mapError(throwable: Throwable): ErrorType.Unknown =
        ErrorType.Unknown(throwable)

    suspend fun executeRequest(action: suspend () -> Unit): CompletableDataResult =
        handleCompletableRequest(action, { CompletableDataResult.Success }, { CompletableDataResult.Failure(it) })
}
