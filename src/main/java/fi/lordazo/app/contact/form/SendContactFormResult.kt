/*
 * The outcome of sending the contact form; the view model handles only Success specially.
 */
package fi.lordazo.app.contact.form

import fi.lordazo.domain.ErrorType

sealed class SendContactFormResult {
    object Success : SendContactFormResult()

    data class SendContactSellerError(
        val errorType: ErrorType,
    ) : SendContactFormResult()

    class Loading : SendContactFormResult()
}
