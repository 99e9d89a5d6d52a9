/*
 * Immutable holder of nullable bank, card, logo, name, location, company and insurance fields,
 * with data-class equals, hashCode, toString and copy.
 */
package fi.lordazo.domain.model.apartment.details.loan.calculator

data class ApartmentDetailsLoanCalculatorData(
    val bankId: Long?,
    val cardType: Int?,
    val logoUrl: String?,
    val name: String?,
    val locationId: Long?,
    val companyType: Int?,
    val insuranceEnabled: Boolean?
)
