package fi.lordazo.app.details.apartment

import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.repository.apartments.details.ApartmentDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApartmentDetailsUseCase(
    private val repository: ApartmentDetailsRepository
) {
    //region #dataSupplier

    suspend fun getApartment(
        apartmentId: Long
    ) = withContext(Dispatchers.IO) {
        // The repository call runs on the IO dispatcher, so callers may start this from the main
        // thread.
        requestApartment(
            apartmentId = apartmentId
        )
    }

    private suspend fun requestApartment(
        apartmentId: Long
    ) = processSuccessResponse(
        apartmentId = apartmentId,
        data = repository.requestApartment(
            apartmentId = apartmentId
        )
    )

    /**
     * The data is returned unchanged.
     */
    suspend fun processSuccessResponse(
        apartmentId: Long,
        data: ApartmentDetailsData
    ): ApartmentDetailsData = data

    //endregion

    //region #others

    suspend fun increaseApartmentViewCount(
        apartmentId: Long
    ) {
        // Also runs on IO; any repository failure propagates to the caller.
        withContext(Dispatchers.IO) {
            repository.increaseApartmentViewCount(apartmentId)
        }
    }

    //endregion
}
