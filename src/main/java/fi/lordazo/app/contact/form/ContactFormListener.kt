/*
 * Callbacks the contact form view raises for field edits, the consent toggle, send and back.
 */
package fi.lordazo.app.contact.form

interface ContactFormListener {
    fun onEmailChanged(email: String)
    fun onConsentChanged(value: Boolean)
    fun onNameChanged(name: String)
    fun onMessageChanged(message: String)
    fun onSendClicked()
    fun onBackClicked()
    fun onPhoneNumberChanged(phoneNumber: String)
}
