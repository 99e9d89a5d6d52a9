/*
 * Gathers an apartment's price, fee and rent figures into one immutable value with no logic,
 * nesting an OnlineOfferData and an ApartmentInsuranceCalculatorData, either of which may be null.
 */
package fi.lordazo.domain.model.apartment.details.pricing

import fi.lordazo.domain.main.apartments.details.ApartmentInsuranceCalculatorData

/**
 * Only ownershipTypeProperty is non-null, so every construction must supply it. Amounts are
 * Double?, but propertyTax, heatingCost, saunaFee and similar fees are String?, so they cannot be
 * summed without parsing.
 */
data class ApartmentDetailsPricing(
    val onlineOffer: OnlineOfferData?,
    val totalPrice: Double?,
    val sellingPrice: Double?,
    val loanPart: Double?,
    val pricePerMeter: Double?,
    val ownershipTypeProperty: Boolean,
    val financialFee: Double?,
    val maintenanceFee: Double?,
    val communityPayment: Double?,
    val usageFee: Double?,
    val propertyTax: String?,
    val honoringClause: String?,
    val lotRent: String?,
    val lotFee: Double?,
    val lotRepurchasePrice: Double?,
    val waterFee: Double?,
    val waterFeeInfo: String?,
    val heatingCost: String?,
    val saunaFee: String?,
    val parkingLotFee: Double?,
    val otherFees: String?,
    val mortgages: String?,
    val rentPerMonth: Double?,
    val rentPerDay: Double?,
    val rentPerWeekend: Double?,
    val rentPerWeek: Double?,
    val rentPerYear: Double?,
    val rentDeposit: String?,
    val rentDepositInfo: String?,
    val rentTimePeriod: String?,
    val electricityFee: String?,
    val rentIncreaseInfo: String?,
    val incomeLimit: Boolean?,
    val assetLimit: Boolean?,
    val financingModel: String?,
    val insuranceCalculatorData: ApartmentInsuranceCalculatorData?,
)
