package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator

/**
 * Only exposes the row item creator; it defines no methods.
 */
class ApartmentDetailsServicesUseCase(
    val rowItemCreator: ApartmentRowItemCreator
)
