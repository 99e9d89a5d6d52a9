/*
 * Maps each ApartmentCardType to the ApartmentViewType that lists its rows. It passes along the
 * injected plot and pricing providers so the chosen layout can build its plot and pricing
 * sections.
 */
package fi.lordazo.app.details.apartment.types

import fi.lordazo.app.details.apartment.use.cases.plot.PlotItemProvider
import fi.lordazo.app.details.apartment.use.cases.pricing.PricingItemProvider
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import javax.inject.Inject

internal class ApartmentViewTypeFactory @Inject constructor(
    private val plotItemProvider: PlotItemProvider,
    private val pricingItemProvider: PricingItemProvider
) {

    /**
     * The items a listing of this card type shows, and their order.
     */
    fun create(cardType: ApartmentCardType): ApartmentViewType = when (cardType) {
        // The when is an expression with no else branch, so it must cover every card type, and a
        // new ApartmentCardType value fails to compile until it is mapped here. Each call returns
        // a new instance.
        ApartmentCardType.ApartmentForSell -> SellApartmentViewType(plotItemProvider, pricingItemProvider)
        ApartmentCardType.ApartmentForRent -> RentApartmentViewType(plotItemProvider, pricingItemProvider)
        ApartmentCardType.VacationHouseForSell -> SellVacationApartmentViewType(plotItemProvider, pricingItemProvider)
        ApartmentCardType.VacationHouseForRent -> RentVacationApartmentViewType(plotItemProvider, pricingItemProvider)
        ApartmentCardType.LotForSell -> SellPlotViewType(plotItemProvider, pricingItemProvider)
    }
}
