package app.loan.calculator

import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorViewBinder

/**
 * Loan input listener
 *
 * @property decimalAllowed when false, everything but digits is stripped from the input
 * @param onValueChanged receives the parsed value
 * @property holder is a reference to a holder from which a reference to other views necessary
 * for calculations can be taken
 */
internal class LoanInputListener(
        private val decimalAllowed: Boolean,
        onValueChanged: LoanFieldSetter,
        private val holder: ApartmentLoanCalculatorViewBinder.Holder
) : (String) -> Unit {

    private val onValueChanged: (Double) -> Unit = onValueChanged

    override fun invoke(value: String) {
        val numericValue = if (decimalAllowed) {
            // A comma is accepted as the decimal separator, so "3,5" parses as 3.5.
            value.replace(",", ".").toDoubleOrNull()
        } else {
            // Strips spaces, separators and signs, so "250 000" becomes 250000 and "-5" becomes 5.
            Regex("[^\\d]").replace(value, "").toDoubleOrNull()
        }
        // Empty or unparseable input changes nothing and triggers no recalculation.
        numericValue?.let {
            // The field is set before the recalculation so that it sees the new value.
            onValueChanged(it)
            holder.updateCalculation()
        }
    }
}
