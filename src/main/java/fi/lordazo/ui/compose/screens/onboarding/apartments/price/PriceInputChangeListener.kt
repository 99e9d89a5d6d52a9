/*
 * A (String) -> Unit callable whose invoke takes the price text and only returns Unit.
 */
package fi.lordazo.ui.compose.screens.onboarding.apartments.price

class PriceInputChangeListener : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
