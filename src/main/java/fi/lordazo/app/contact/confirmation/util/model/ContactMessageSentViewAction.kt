/*
 * One-off action for the message-sent screen; its only case is moving back.
 */
package fi.lordazo.app.contact.confirmation.util.model

sealed class ContactMessageSentViewAction {
    object MoveBack : ContactMessageSentViewAction()
}
