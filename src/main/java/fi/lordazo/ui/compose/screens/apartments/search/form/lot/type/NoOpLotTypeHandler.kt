/*
 * Lot-type callback that does nothing with any type it gets.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot.type

class NoOpLotTypeHandler : (LotTypeUiModel) -> Unit {
    override fun invoke(type: LotTypeUiModel) = Unit
}
