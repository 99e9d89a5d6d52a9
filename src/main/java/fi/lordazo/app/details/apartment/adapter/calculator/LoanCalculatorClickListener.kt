/*
 * Receives the calculator's current inputs when its calculate button is pressed.
 */
package fi.lordazo.app.details.apartment.adapter.calculator

import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanParams

internal interface LoanCalculatorClickListener {
    fun onLoanParamsChanged(loanParams: LoanParams)
}
