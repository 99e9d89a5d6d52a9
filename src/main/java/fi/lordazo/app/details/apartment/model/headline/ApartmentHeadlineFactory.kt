package fi.lordazo.app.details.apartment.model.headline

import fi.lordazo.app.details.apartment.model.price.PriceModelFactory

/**
 * Takes its PriceModelFactory from the caller through the constructor.
 */
class ApartmentHeadlineFactory(
    private val priceModelFactory: PriceModelFactory
)
