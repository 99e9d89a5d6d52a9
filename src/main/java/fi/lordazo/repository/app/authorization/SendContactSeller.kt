/*
 * Passes the contact-seller request to ApiService.contactSeller and ignores the result; nothing
 * here catches exceptions.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.apartment.contact.ContactSellerRequestData
import fi.lordazo.repository.api.service.ApiService

internal suspend fun sendContactSeller(apiService: ApiService, contactSellerRequest: ContactSellerRequestData) {
    apiService.contactSeller(contactSellerRequest)
}
