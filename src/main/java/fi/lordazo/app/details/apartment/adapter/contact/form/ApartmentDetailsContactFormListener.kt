/*
 * Receives contact form events: a click on send, and the new text of the message, phone, name or
 * email field.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form

internal interface ApartmentDetailsContactFormListener {
    fun onSendClicked()

    fun onMessageChanged(newValue : String)

    fun onPhoneChanged(newValue : String)

    fun onNameChanged(newValue : String)

    fun onEmailChanged(newValue : String)
}
