/*
 * Loan calculator row: total price seeds the form, and each entry's logo URL fills the logo row.
 */
package fi.lordazo.app.details.apartment.adapter.calculator

import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsItem
import fi.lordazo.domain.model.apartment.details.loan.calculator.ApartmentDetailsLoanCalculatorData

internal data class ApartmentLoanCalculatorItem(
    val totalPrice: Long,
    val loanCalculatorList: List<ApartmentDetailsLoanCalculatorData>
) : ApartmentDetailsItem
