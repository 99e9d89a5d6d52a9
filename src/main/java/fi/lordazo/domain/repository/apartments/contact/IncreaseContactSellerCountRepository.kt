/*
 * Asks to raise an apartment's seller-contact count for a given contact type, returning no result.
 */
package fi.lordazo.domain.repository.apartments.contact

import fi.lordazo.domain.model.apartment.contact.AddContactSellerContactType

interface IncreaseContactSellerCountRepository {
    suspend fun increaseSellerContactCount(
        apartmentId: Long,
        contactSellerType: AddContactSellerContactType,
    )
}
