package fi.lordazo.repository.api.handler

import com.fennedor.coroutineapihandler.BaseApiRequestHandler
import fi.lordazo.domain.ErrorType
import retrofit2.HttpException

class ApiRequestHandler : BaseApiRequestHandler<ErrorType>() {
    override fun a() {}

    /**
     * HTTP failures and all other throwables both become ErrorType.Unknown, which keeps the
     * original exception.
     */
    override fun b(exception: HttpException): ErrorType.Unknown =
        ErrorType.Unknown(exception)

    override fun c(throwable: Throwable): ErrorType.Unknown =
        ErrorType.Unknown(throwable)

    suspend fun <T> executeRequest(action: suspend () -> T) =
        d(action, {}, {})
}
