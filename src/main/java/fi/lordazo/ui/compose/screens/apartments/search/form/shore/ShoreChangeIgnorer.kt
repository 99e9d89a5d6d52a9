/*
 * A shore-change callback that discards the given shore and does nothing.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.shore

class ShoreChangeIgnorer : (ShoreUiModel) -> Unit {
    override fun invoke(shore: ShoreUiModel) {}
}
