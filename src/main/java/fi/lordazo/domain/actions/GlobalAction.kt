/*
 * Closed set of app-wide actions: showing a message, requesting notification permission if needed,
 * or showing the rate dialog.
 */
package fi.lordazo.domain.actions

import fi.lordazo.domain.actions.message.MessageData

sealed class GlobalAction {
    data class ShowMessage(val messageData: MessageData): GlobalAction()
    object RequestPermissionNotificationIfNeeded: GlobalAction()
    object ShowRateDialog : GlobalAction()
}
