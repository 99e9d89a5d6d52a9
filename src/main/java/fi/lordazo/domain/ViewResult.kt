/*
 * UI state for loading, nullable error, or content; the Nothing-typed subclasses fit any T.
 */
package fi.lordazo.domain

sealed class ViewResult<out T> {
    object Loading: ViewResult<Nothing>()
    class Error(val error: Throwable?): ViewResult<Nothing>()
    class Content<T>(val data: T): ViewResult<T>()
}
