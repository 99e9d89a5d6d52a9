/*
 * Closed set of states for the notifications screen: initial loading, error and finished states,
 * matching states for loading further content, an empty list and a login prompt. Only the two
 * error states carry data, an ErrorType; the rest are singletons.
 */
package fi.lordazo.app.notifications.model

import fi.lordazo.domain.ErrorType

sealed class NotificationsViewState {

    data class ErrorNext(val errorType: ErrorType) : NotificationsViewState()

    object Finished : NotificationsViewState()

    data class InitialError(val errorType: ErrorType) : NotificationsViewState()

    object InitialFinished : NotificationsViewState()

    object InitialLoading : NotificationsViewState()

    object LoadingNext : NotificationsViewState()

    object EmptyList : NotificationsViewState()

    object LoginPromptView : NotificationsViewState()

}
