package app.loan.calculator

import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorViewBinder

/**
 * Field setter for loan calculation inputs
 *
 * @property holder holder whose loan field is set
 * @property field selects the field: 0 loan price, 1 loan period, 2 interest rate, otherwise own savings
 */
internal class LoanFieldSetter(
    private val holder: ApartmentLoanCalculatorViewBinder.Holder,
    private val field: Int
) : (Double) -> Unit {

    override fun invoke(value: Double) {
        // Any field other than 0, 1 or 2, including negative values, sets own savings.
        when (field) {
            // Conversions truncate toward zero, so 1234.9 is stored as 1234 and a period of 2.7 as
            // 2.
            0 -> holder.loanPrice = value.toLong()
            1 -> holder.loanPeriod = value.toInt()
            2 -> holder.interestRate = value
            else -> holder.ownSavings = value.toLong()
        }
    }
}
