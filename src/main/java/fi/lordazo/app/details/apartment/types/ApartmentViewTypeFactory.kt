package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider

/**
 * Holds the same two providers that RentApartmentViewType and RentVacationApartmentViewType take
 * in their constructors.
 */
internal class ApartmentViewTypeFactory(
    private val plotItemProvider: PlotItemProvider,
    private val pricingItemProvider: PricingItemProvider
)
