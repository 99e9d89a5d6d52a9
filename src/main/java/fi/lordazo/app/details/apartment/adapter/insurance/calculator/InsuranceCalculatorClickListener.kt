/*
 * Receives the item's redirection URL when the calculator button is clicked.
 */
package fi.lordazo.app.details.apartment.adapter.insurance.calculator

interface InsuranceCalculatorClickListener {
    fun onUrlClick(url: String)
}
