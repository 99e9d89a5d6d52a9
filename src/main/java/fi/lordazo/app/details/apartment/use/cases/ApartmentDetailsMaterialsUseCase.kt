package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory

class ApartmentDetailsMaterialsUseCase(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
) {
    /**
     * Read once at construction. Only the vertical provider is kept here.
     */
    val verticalRowItemProvider = factory.verticalProvider
}
