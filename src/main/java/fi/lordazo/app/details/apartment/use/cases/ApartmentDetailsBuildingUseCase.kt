package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.RowItemProviderFactory

/**
 * Both providers are read from the factory once, when this use case is built.
 */
class ApartmentDetailsBuildingUseCase(
    factory: RowItemProviderFactory,
    val rowItemCreator: ApartmentRowItemCreator,
) {
    val wideRowItemProvider = factory.wideProvider
    val verticalRowItemProvider = factory.verticalProvider
}
