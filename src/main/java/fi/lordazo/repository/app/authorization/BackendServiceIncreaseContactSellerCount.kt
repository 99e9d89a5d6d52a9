/*
 * Sends a contact-seller count request to the backend through addContactSellerCount.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.contact.AddContactSellerCountRequestData
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.increaseContactSellerCount(
    request: AddContactSellerCountRequestData,
) {
    // The request is forwarded as is, and any result is dropped, so callers get Unit.
    addContactSellerCount(
        request,
    )
}
