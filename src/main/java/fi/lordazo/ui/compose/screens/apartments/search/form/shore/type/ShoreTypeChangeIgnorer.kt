/*
 * A shore-type change callback that discards the given value and does nothing.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.shore.type

class ShoreTypeChangeIgnorer : (ShoreTypeUiModel) -> Unit {
    override fun invoke(shoreType: ShoreTypeUiModel) {}
}
