/*
 * Passes a seller-contact count increase for an apartment straight to the repository. It suspends
 * until the repository call returns.
 */
package fi.lordazo.app.contact

import fi.lordazo.domain.model.apartment.contact.AddContactSellerContactType
import fi.lordazo.domain.repository.apartments.contact.IncreaseContactSellerCountRepository
import fi.lordazo.repository.app.apartments.contact.IncreaseContactSellerCountRepositoryImpl
import javax.inject.Inject

class IncreaseContactSellerCountUseCase @Inject constructor(
    repository: IncreaseContactSellerCountRepositoryImpl
) {
    /**
     * The concrete implementation is injected, but it is held as the repository interface type.
     */
    private val repository: IncreaseContactSellerCountRepository = repository

    suspend fun increaseContactSellerCount(apartmentId: Long, contactSellerType: AddContactSellerContactType) {
        repository.increaseSellerContactCount(apartmentId = apartmentId, contactSellerType = contactSellerType)
    }
}
