/*
 * Sends a contact message for one apartment through the repository and turns the repository's
 * result into a SendContactFormResult. A failure becomes an error result carrying the converted
 * error type.
 */
package fi.lordazo.app.contact.form

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.repository.apartments.contact.SendContactMessageRepository
import fi.lordazo.repository.app.apartments.contact.SendContactMessageRepositoryImpl
import javax.inject.Inject

class SendContactMessageUseCase @Inject constructor(repository: SendContactMessageRepositoryImpl) {

    /**
     * The injected implementation is held only through the repository interface, so this class
     * uses only what that interface declares.
     */
    private val repository: SendContactMessageRepository = repository

    suspend fun sendContactMessage(
        apartmentId: Long,
        fields: ContactFormFieldsValues,
        copyAll: Boolean
    ): SendContactFormResult {
        // A Failure keeps its error, converted by toErrorType, while Success carries no data and
        // maps to a plain success.
        return when (val result = repository.sendContactMessage(apartmentId, fields, copyAll)) {
            is CompletableDataResult.Failure -> SendContactFormResult.SendContactSellerError(
                result.error.toErrorType()
            )

            CompletableDataResult.Success -> SendContactFormResult.Success
        }
    }
}
