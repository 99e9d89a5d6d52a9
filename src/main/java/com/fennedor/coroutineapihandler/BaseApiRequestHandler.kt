package com.fennedor.coroutineapihandler

import fi.lordazo.domain.ErrorType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

abstract class BaseApiRequestHandler<ERROR> {
    /**
     * Handles incoming request.
     *
     * @param request Lambda to be executed when doing a request
     * @param onSuccess Lambda that is invoked on success
     * @param onError Lambda that is invoked on error
     */
    suspend fun <R> handleCompletableRequest(
        request: suspend () -> Unit,
        onSuccess: () -> R,
        onError: (ErrorType) -> R
    ): R {
        // The catch order matters: Retrofit's HttpException is not an IOException, so it is mapped
        // separately, and Throwable takes the rest. An exception thrown by onSuccess is caught
        // here too and goes to onError.
        return try {
            request()
            onSuccess()
        } catch (httpException: HttpException) {
            onError(mapHttpError(httpException))
        } catch (ioException: IOException) {
            // onNoInternet runs before onError reports NoInternet.
            onNoInternet()
            onError(ErrorType.NoInternet)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            onError(mapError(error))
        }
    }

    /**
     * Handles incoming request.
     *
     * @param request Lambda to be executed when doing a request
     * @param onSuccess Lambda that is invoked on success
     * @param onError Lambda that is invoked on error
     */
    suspend fun <T, R> handleRequest(
        request: suspend () -> T,
        onSuccess: (T) -> R,
        onError: (ErrorType) -> R
    ): R {
        // The callback's return value becomes the result of this call, on success or on error.
        return try {
            val result = request()
            onSuccess(result)
        } catch (httpException: HttpException) {
            onError(mapHttpError(httpException))
        } catch (ioException: IOException) {
            onNoInternet()
            onError(ErrorType.NoInternet)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            onError(mapError(error))
        }
    }

    abstract fun mapHttpError(exception: HttpException): ErrorType.Unknown
    abstract fun onNoInternet()

    abstract fun mapError(throwable: Throwable): ErrorType.Unknown
}
