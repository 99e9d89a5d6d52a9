/*
 * Tells the server that an apartment's seller was contacted, sending the apartment id and the
 * contact type's value on the injected dispatcher.
 */
package fi.lordazo.repository.app.apartments.contact

import fi.lordazo.domain.model.apartment.contact.AddContactSellerContactType
import fi.lordazo.domain.repository.apartments.contact.IncreaseContactSellerCountRepository
import fi.lordazo.repository.api.model.apartment.contact.AddContactSellerCountRequestData
import fi.lordazo.repository.api.service.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IncreaseContactSellerCountRepositoryImpl(
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher
) : IncreaseContactSellerCountRepository {
    override suspend fun increaseSellerContactCount(
        apartmentId: Long,
        contactSellerType: AddContactSellerContactType
    ) {
        // Failures are ignored.
        runCatching {
            // Because runCatching wraps the dispatcher switch, an error thrown by the call returns
            // here as a failed Result that is dropped, and the function completes normally.
            withContext(dispatcher) {
                apiService.addContactSellerCount(
                    AddContactSellerCountRequestData(
                        itemId = apartmentId,
                        contactType = contactSellerType.value
                    )
                )
            }
        }
    }
}
