/*
 * Sends a contact form message to an apartment's seller on the injected dispatcher and reports the
 * outcome as a CompletableDataResult. A debug storage setting decides whether the request is made
 * at all. When it is made, the form's name, phone, email and message are sent together with the
 * flag asking for a copy.
 */
package fi.lordazo.repository.app.apartments.contact

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.repository.apartments.contact.SendContactMessageRepository
import fi.lordazo.domain.storage.debug.DebugStorageManager
import fi.lordazo.repository.api.model.apartment.contact.ContactSellerRequestData
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendContactMessageRepositoryImpl(
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher,
    private val debugStorageManager: DebugStorageManager
) : SendContactMessageRepository {

    /**
     * The whole body, including the debug check, runs inside withContext, so the caller gets the
     * result only after that work has finished on the dispatcher.
     */
    override suspend fun sendContactMessage(
        contactId: Long,
        formValues: ContactFormFieldsValues,
        isCopyWanted: Boolean
    ) = withContext(dispatcher) {
        try {
            // With the mock contact form on nothing is sent, yet Success is still returned, so the
            // contact flow completes without reaching the seller.
            if (!debugStorageManager.isMockContactForm()) {
                apiService.contactSeller(
                    ContactSellerRequestData(
                        itemId = contactId,
                        name = formValues.name,
                        phone = formValues.phoneNumber,
                        email = formValues.email,
                        message = formValues.message,
                        sendCopy = isCopyWanted
                    )
                )
            }
            CompletableDataResult.Success
        } catch (e: Exception) {
            CompletableDataResult.Failure(e)
        }
    }
}
