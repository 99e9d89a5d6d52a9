/*
 * Turns the pricing part of ApartmentDetailsData into screen items for the pricing section.
 * createItems walks the requested PricingType list and sends each type down one of three routes.
 * Amounts held as numbers go through createEuroRowItem to the row creator's number row. Amounts
 * held as text go through createPriceRowItem and PriceModelFactory. Free text and yes/no values go
 * straight to the row creator. The insurance calculator is the one item built here directly, as an
 * ApartmentInsuranceCalculatorItem.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.app.details.apartment.model.apartment.types.PricingType
import fi.lordazo.app.details.apartment.model.insurance.calculator.ApartmentInsuranceCalculatorItem
import fi.lordazo.app.details.apartment.model.price.PriceModelFactory
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowItemCreator
import fi.lordazo.app.details.apartment.use.cases.row.ApartmentRowParams
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.util.NumberFormatter
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Builds the pricing rows and the insurance calculator item of the pricing section.
 */
class ApartmentDetailsPricingUseCase @Inject constructor(
    val rowItemCreator: ApartmentRowItemCreator,
    val priceModelFactory: PriceModelFactory,
    val numberFormatter: NumberFormatter
) {

    /**
     * One item per type, in the order given; a type without a value gives nothing. The insurance
     * calculator starts from [insuranceArea] when one was typed before, else from the listing's own
     * value.
     */
    fun createItems(
        data: ApartmentDetailsData,
        types: List<PricingType>,
        insuranceArea: Float?
    ): List<ApartmentDetailsItem> {
        // The pricing block is read once, and every branch below takes its values from it.
        val pricing = data.pricing
        // A type listed twice in types yields two rows, because nothing here removes duplicates.
        return types.mapNotNull { type ->
            with(rowItemCreator) {
                // The when is the lambda's result, so it must cover every PricingType. Adding an
                // enum value stops compilation until a branch is added here.
                when (type) {
                    // The flag comes from presence alone: any onlineOffer gives true, and a
                    // missing one gives null, never false.
                    PricingType.OFFER_TRADE -> createBooleanRowItem(R.string.details_pricing_offer_trade, pricing.onlineOffer?.let { true })
                    // Offer amounts are text, so they take the price-model route. A missing
                    // onlineOffer hands null to the factory.
                    PricingType.LATEST_OFFER -> createPriceRowItem(R.string.details_pricing_latest_offer, pricing.onlineOffer?.highestOffer, Suffix.EURO)
                    PricingType.INITIAL_OFFER -> createPriceRowItem(R.string.details_pricing_initial_offer, pricing.onlineOffer?.initialOffer, Suffix.EURO)
                    PricingType.TOTAL_PRICE -> createEuroRowItem(R.string.details_pricing_total_price, pricing.totalPrice, Suffix.EURO)
                    PricingType.SELLING_PRICE -> createEuroRowItem(R.string.details_pricing_selling_price, pricing.sellingPrice, Suffix.EURO)
                    PricingType.LOAN_PART -> createEuroRowItem(R.string.details_pricing_loan_part, pricing.loanPart, Suffix.EURO)
                    PricingType.PRICE_PER_METER -> createEuroRowItem(
                        R.string.details_pricing_price_per_meter, pricing.pricePerMeter, Suffix.EURO_SQUARED_METER
                    )
                    PricingType.CHARGE_FOR_COSTS -> createEuroRowItem(
                        R.string.details_pricing_charge_for_costs, pricing.financialFee, Suffix.EURO_PER_MONTH
                    )
                    PricingType.MAINTENANCE_FEE -> createEuroRowItem(
                        R.string.details_pricing_maintenance_fee, pricing.maintenanceFee, Suffix.EURO_PER_MONTH
                    )
                    PricingType.COMMUNITY_PAYMENT -> createEuroRowItem(
                        R.string.details_pricing_community_payment, pricing.communityPayment, Suffix.EURO_PER_MONTH
                    )
                    PricingType.USAGE_FEE -> createEuroRowItem(R.string.details_pricing_usage_fee, pricing.usageFee, Suffix.EURO_PER_MONTH)
                    // Property tax and plot rent are held as text and are yearly amounts, so they
                    // use createPriceRowItem with EURO_YEAR.
                    PricingType.REAL_ESTATE_TAX -> createPriceRowItem(R.string.details_pricing_real_estate_tax, pricing.propertyTax, Suffix.EURO_YEAR)
                    PricingType.HONORING_CLAUSE -> createStringRowItem(R.string.details_pricing_honoring_clause, pricing.honoringClause)
                    PricingType.PLOT_RENT -> createPriceRowItem(R.string.details_pricing_plot_rent, pricing.lotRent, Suffix.EURO_YEAR)
                    PricingType.PLOT_FEE -> createEuroRowItem(R.string.details_pricing_plot_fee, pricing.lotFee, Suffix.EURO_PER_MONTH)
                    PricingType.PLOT_REPURCHASE_PRICE -> createEuroRowItem(
                        R.string.details_pricing_plot_repurchase_price, pricing.lotRepurchasePrice, Suffix.EURO
                    )
                    // Water fee is the only row that also passes waterFeeInfo to
                    // createNumberRowItem. It calls the creator directly because createEuroRowItem
                    // has no parameter for extra info.
                    PricingType.WATER_FEE -> createNumberRowItem(
                        R.string.details_pricing_water_fee, pricing.waterFee, pricing.waterFeeInfo, ApartmentRowParams(suffix = Suffix.EURO_PER_MONTH)
                    )
                    // Heating cost, sauna fee, other fees and mortgages are passed as plain text,
                    // with no suffix.
                    PricingType.HEATING_COST -> createStringRowItem(R.string.details_pricing_heating_cost, pricing.heatingCost)
                    PricingType.SAUNA_FEE -> createStringRowItem(R.string.details_pricing_sauna_fee, pricing.saunaFee)
                    PricingType.PARKING_LOT_FEE -> createEuroRowItem(
                        R.string.details_pricing_parking_lot_fee, pricing.parkingLotFee, Suffix.EURO_PER_MONTH
                    )
                    PricingType.OTHER_FEES -> createStringRowItem(R.string.details_pricing_other_fees, pricing.otherFees)
                    PricingType.MORTGAGES -> createStringRowItem(R.string.details_pricing_mortgages, pricing.mortgages)
                    PricingType.RENTAL -> createEuroRowItem(R.string.details_pricing_rental, pricing.rentPerMonth, Suffix.EURO_PER_MONTH)
                    PricingType.DAILY_RENT -> createEuroRowItem(R.string.details_pricing_daily_rent, pricing.rentPerDay, Suffix.EURO_DAY)
                    PricingType.WEEKLY_RENT -> createEuroRowItem(R.string.details_pricing_weekly_rent, pricing.rentPerWeek, Suffix.EURO_WEEK)
                    PricingType.WEEKEND_RENT -> createEuroRowItem(R.string.details_pricing_weekend_rent, pricing.rentPerWeekend, Suffix.EURO_WEEKEND)
                    PricingType.ANNUAL_RENT -> createEuroRowItem(R.string.details_pricing_annual_rent, pricing.rentPerYear, Suffix.EURO_YEAR)
                    PricingType.RENTAL_DEPOSIT -> createPriceRowItem(R.string.details_pricing_rental_deposit, pricing.rentDeposit, Suffix.EURO)
                    PricingType.RENTAL_DEPOSIT_INFO -> createStringRowItem(R.string.details_pricing_rental_deposit_info, pricing.rentDepositInfo)
                    PricingType.RENTAL_TIME_PERIOD -> createStringRowItem(R.string.details_pricing_rental_time_period, pricing.rentTimePeriod)
                    PricingType.ELECTRICITY_FEE -> createStringRowItem(R.string.details_pricing_electricity_fee, pricing.electricityFee)
                    PricingType.RENT_INCREASE_BASICS -> createStringRowItem(R.string.details_pricing_rent_increase_basics, pricing.rentIncreaseInfo)
                    // Income and asset limits are passed as they are. Unlike the offer flag, a
                    // stored false reaches the creator.
                    PricingType.INCOME_LIMIT -> createBooleanRowItem(R.string.details_pricing_income_limit, pricing.incomeLimit)
                    PricingType.ASSET_LIMIT -> createBooleanRowItem(R.string.details_pricing_asset_limit, pricing.assetLimit)
                    PricingType.FINANCING_MODEL -> createStringRowItem(R.string.details_pricing_financing_model, pricing.financingModel)
                    // A null insuranceCalculatorData gives null for this type, so no calculator
                    // item is added.
                    PricingType.INSURANCE_CALCULATOR -> pricing.insuranceCalculatorData?.let {
                        // The area the user typed earlier wins over the listing's value. Either
                        // one is rounded to the nearest whole number and turned into text: a typed
                        // 72.6 becomes "73", and with nothing typed a listing area of 54.4 becomes
                        // "54".
                        ApartmentInsuranceCalculatorItem(
                            apartmentId = it.apartmentId,
                            cardType = it.cardType,
                            leadType = it.leadType,
                            initialArea = (insuranceArea ?: it.initialArea).roundToLong().toString(),
                            initialPrice = it.initialPrice,
                            redirectionUrl = it.redirectionUrl
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a numeric amount to createNumberRowItem with only the suffix set in the params. label
     * is a string resource id.
     */
    private fun createEuroRowItem(label: Int, amount: Double?, suffix: Suffix) =
        rowItemCreator.createNumberRowItem(label, amount, params = ApartmentRowParams(suffix = suffix))

    /**
     * Amounts that come as text keep the suffix only when they parse as a number.
     */
    private fun createPriceRowItem(label: Int, price: String?, suffix: Suffix) =
        priceModelFactory.createPriceModel(price, suffix)?.let {
            // The row shows the model's price text and the suffix the model returned, not the
            // suffix passed in. A null model makes the whole function return null, and mapNotNull
            // then drops the row.
            rowItemCreator.createTextRowItem(label, it.price, params = ApartmentRowParams(suffix = it.suffix))
        }
}
