/*
 * Turns a checkbox toggle into a call reporting its fixed ownership type, ignoring the checked
 * value.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.lot

class LotOwnershipChangeHandler(
    private val onLotOwnershipChange: (LotOwnershipUiModel) -> Unit,
    private val type: LotOwnershipUiModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onLotOwnershipChange(type)
    }
}
