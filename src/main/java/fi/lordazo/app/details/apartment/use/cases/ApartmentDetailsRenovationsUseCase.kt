package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory
import fi.lordazo.app.details.apartment.use.cases.row.VerticalRowItemProvider

class ApartmentDetailsRenovationsUseCase(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator
) {

    /**
     * Read from the factory once, at construction, and kept for this instance's lifetime.
     */
    val verticalProvider: VerticalRowItemProvider = factory.verticalProvider
}
