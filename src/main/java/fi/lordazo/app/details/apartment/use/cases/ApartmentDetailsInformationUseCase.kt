package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl

class ApartmentDetailsInformationUseCase(
    rowItemProviderFactory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
    val reservationStatusTextProvider: ApartmentDetailsReservationStatusTextProvider,
    val rentalTypeTextProvider: ApartmentDetailsRentalTypeTextProvider,
    timeProvider: TimeProviderImpl,
) {
    /**
     * The constructor needs the concrete TimeProviderImpl, but callers see it only as the
     * TimeProvider interface. No other TimeProvider type can be passed in.
     */
    val timeProvider: TimeProvider = timeProvider
    val wideRowItemProvider = rowItemProviderFactory.wideProvider
}
