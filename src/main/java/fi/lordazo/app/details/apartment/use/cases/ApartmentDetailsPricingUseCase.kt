package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.model.price.PriceModelFactory
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.domain.util.NumberFormatter

/**
 * Only holds its three collaborators as public properties; it defines no methods.
 */
class ApartmentDetailsPricingUseCase(
    val rowItemCreator: ApartmentRowItemCreator,
    val priceModelFactory: PriceModelFactory,
    val numberFormatter: NumberFormatter
)
