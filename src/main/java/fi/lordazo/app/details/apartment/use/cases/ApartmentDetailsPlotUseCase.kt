package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory

class ApartmentDetailsPlotUseCase(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
) {
    /**
     * Captured once at construction. Only the vertical provider is kept, not the wide one.
     */
    val verticalRowItemProvider = factory.verticalProvider
}
