/*
 * Sends contact form values to the given contact id, with a flag for wanting a copy, and returns a
 * CompletableDataResult.
 */
package fi.lordazo.domain.repository.apartments.contact

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues

interface SendContactMessageRepository {
    suspend fun sendContactMessage(
        contactId: Long,
        formValues: ContactFormFieldsValues,
        isCopyWanted: Boolean,
    ): CompletableDataResult
}
