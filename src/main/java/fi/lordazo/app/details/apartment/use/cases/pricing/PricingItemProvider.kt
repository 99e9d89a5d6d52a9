/*
 * Supplies the fixed list of pricing field types for the pricing section of the apartment details.
 * The class has no state or dependencies, and each call builds a new section with a new list. The
 * order is kept as written: selling price, then rents and deposits, then recurring fees, and
 * finally the limits and the insurance calculator.
 */
package fi.lordazo.app.details.apartment.use.cases.pricing

import fi.lordazo.app.details.apartment.model.apartment.types.ApartmentItemType
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import javax.inject.Inject

class PricingItemProvider @Inject constructor() {
    /**
     * Returns one section holding 30 pricing types in the listed order, with no type repeated.
     */
    fun createPricingSection(): ApartmentItemType.PricingSection =
        ApartmentItemType.PricingSection(
            listOf(
                PricingType.SELLING_PRICE,
                PricingType.PRICE_PER_METER,
                PricingType.RENTAL,
                PricingType.DAILY_RENT,
                PricingType.WEEKLY_RENT,
                PricingType.WEEKEND_RENT,
                PricingType.ANNUAL_RENT,
                PricingType.RENTAL_DEPOSIT,
                PricingType.RENTAL_DEPOSIT_INFO,
                PricingType.RENTAL_TIME_PERIOD,
                PricingType.CHARGE_FOR_COSTS,
                PricingType.MAINTENANCE_FEE,
                PricingType.COMMUNITY_PAYMENT,
                PricingType.PLOT_RENT,
                PricingType.PLOT_FEE,
                PricingType.PLOT_REPURCHASE_PRICE,
                PricingType.HONORING_CLAUSE,
                PricingType.MORTGAGES,
                PricingType.HEATING_COST,
                PricingType.WATER_FEE,
                PricingType.ELECTRICITY_FEE,
                PricingType.REAL_ESTATE_TAX,
                PricingType.OTHER_FEES,
                PricingType.FINANCING_MODEL,
                PricingType.SAUNA_FEE,
                PricingType.PARKING_LOT_FEE,
                PricingType.RENT_INCREASE_BASICS,
                PricingType.INCOME_LIMIT,
                PricingType.ASSET_LIMIT,
                PricingType.INSURANCE_CALCULATOR
            )
        )
}
