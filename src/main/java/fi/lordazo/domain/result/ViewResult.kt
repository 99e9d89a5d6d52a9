/*
 * Loading, Content with data, or Error with an ErrorType; Loading and Error use Nothing, so they
 * fit any ViewResult<T>.
 */
package fi.lordazo.domain.result

import fi.lordazo.domain.ErrorType

sealed class ViewResult<out T> {
    data object Loading : ViewResult<Nothing>()
    class Content<out T>(val data: T) : ViewResult<T>()
    class Error(val errorType: ErrorType) : ViewResult<Nothing>()
}
