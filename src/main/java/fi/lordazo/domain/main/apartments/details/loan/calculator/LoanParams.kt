package fi.lordazo.domain.main.apartments.details.loan.calculator

/**
 * Amounts and years are whole numbers; only the percentage holds fractions.
 */
data class LoanParams(
    val loanPercent: Double,
    val loanAmount: Long,
    val loanSavings: Long,
    val loanTimeInYears: Int
)
