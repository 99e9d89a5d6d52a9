/*
 * One-off navigation events that the contact form activity collects and acts on.
 */
package fi.lordazo.app.contact.form

sealed class ContactFormViewAction {
    object ShowContactMessageSentScreen : ContactFormViewAction()
    object MoveBack : ContactFormViewAction()
}
